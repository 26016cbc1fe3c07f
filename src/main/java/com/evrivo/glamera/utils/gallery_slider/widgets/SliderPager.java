/*
 * Adds nothing to ViewPager; its two constructors let it be built from code or inflated from a
 * layout.
 */
package com.evrivo.glamera.utils.gallery_slider.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the gallery slider.
 */
public class SliderPager extends ViewPager {

    public SliderPager(Context context) {
        super(context);
    }

    public SliderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
