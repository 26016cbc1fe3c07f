/*
 * One flag gates both touch entry points; clearing it makes the pager neither steal touches from
 * its pages nor consume them itself.
 */
package com.evrivo.glamera.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that follows swipes only while paging is enabled; {@code setCurrentItem} always
 * changes the page.
 */
public class NonSwipeViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public NonSwipeViewPager(Context context) {
        super(context);
    }

    public NonSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves touches with the child views, so their taps and
        // own scrolling keep working.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
