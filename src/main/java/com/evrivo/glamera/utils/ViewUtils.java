/*
 * Static helpers that give a RecyclerView a linear or grid layout manager in either direction, and
 * that switch its nested scrolling and over-scroll glow.
 */
package com.evrivo.glamera.utils;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up the app's lists.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A list that scrolls vertically, or horizontally when {@code vertical} is false. */
    public static void setupRecyclerView(RecyclerView recyclerView, boolean vertical) {
        // The last false keeps items in natural order, with the first item at the top or start.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
    }

    public static void setupGridRecyclerView(RecyclerView recyclerView, int spanCount, boolean vertical) {
        // spanCount is the number of columns for a vertical grid and of rows for a horizontal one;
        // GridLayoutManager refuses values below 1.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount,
                vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
    }

    /**
     * A list inside a scroll view scrolls with it (not scrollable itself) or on its own; when it
     * scrolls with it, it also never draws an over-scroll glow.
     */
    public static void setScrollable(RecyclerView recyclerView, boolean scrollable) {
        recyclerView.setNestedScrollingEnabled(scrollable);
        recyclerView.setOverScrollMode(scrollable ? View.OVER_SCROLL_IF_CONTENT_SCROLLS : View.OVER_SCROLL_NEVER);
    }

    public static void setNestedScrolling(RecyclerView recyclerView, boolean enabled) {
        // Touches only the nested-scrolling flag; the over-scroll mode stays as it was.
        recyclerView.setNestedScrollingEnabled(enabled);
    }
}
