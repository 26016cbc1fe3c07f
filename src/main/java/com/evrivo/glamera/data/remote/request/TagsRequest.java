/*
 * A tag search query with free text plus paging settings. Paging starts enabled with a page size
 * of 20, and callers can override either through the setters.
 */
package com.evrivo.glamera.data.remote.request;

public class TagsRequest extends BaseRequest {
    private String FreeText;
    private boolean PagingEnabled = true;
    private int PageSize = 20;

    public String getFreeText() {
        return FreeText;
    }

    public int getPageSize() {
        return PageSize;
    }

    public boolean isPagingEnabled() {
        return PagingEnabled;
    }

    public void setFreeText(String freeText) {
        FreeText = freeText;
    }

    /**
     * Stores any value as given, including zero or negative sizes.
     */
    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }
}
