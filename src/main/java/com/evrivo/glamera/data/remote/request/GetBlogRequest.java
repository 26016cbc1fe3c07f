/*
 * Lists blog entries of a type, which may be null since it is boxed. Until their setters run,
 * paging fields default to page 0, size 0 and paging off.
 */
package com.evrivo.glamera.data.remote.request;

public class GetBlogRequest extends BaseRequest {

    private Integer BlogTypeId;
    private int PageNumber;
    private int PageSize;
    private boolean PagingEnabled;

    public GetBlogRequest(Integer blogTypeId) {
        BlogTypeId = blogTypeId;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }
}
