/*
 * Lists branches with an optional business type filter and paging settings. The accessor names
 * spell Buisness but read and write BusinessTypeId, a boxed Integer that is null until set, while
 * page size and number default to 0.
 */
package com.evrivo.glamera.data.remote.request;

public class GetBranchRequest extends BaseRequest {

    private Integer BusinessTypeId;
    private int PageSize;
    private int PageNumber;
    private boolean PagingEnabled;

    public Integer getBuisnessTypeId() {
        return BusinessTypeId;
    }

    public void setBuisnessTypeId(Integer buisnessTypeId) {
        this.BusinessTypeId = buisnessTypeId;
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
