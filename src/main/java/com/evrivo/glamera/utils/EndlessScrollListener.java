/*
 * Checks on each downward scroll step how near the last visible row is to the end. While the
 * subclass reports no load running, it asks for the next page. onLoadMore must make isLoading
 * true, or every further step asks for yet another page.
 */
package com.evrivo.glamera.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end and no page is loading. Pages
 * count on from the page the list started at.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /** How many rows before the end the next page is asked for. */
    private static final int THRESHOLD = 3;

    private final LinearLayoutManager layoutManager;
    private int currentPage;

    public EndlessScrollListener(LinearLayoutManager layoutManager, int startPage) {
        this.layoutManager = layoutManager;
        this.currentPage = startPage;
    }

    public abstract boolean isLoading();

    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || isLoading()) return;
        int itemCount = layoutManager.getItemCount();
        // With 20 items and row 17 the last visible, 17 + 3 = 20 reaches the count, so page
        // startPage + 1 is asked for with 20 as the item count.
        if (layoutManager.findLastVisibleItemPosition() + THRESHOLD >= itemCount) {
            currentPage++;
            onLoadMore(currentPage, itemCount);
        }
    }
}
