/*
 * Lists offers. Three constructors each fill a different subset: nothing, the paging flag and
 * size, or a tag id. Fields a constructor skips keep 0 or false, except OfferType, which starts at
 * boxed 0 and becomes null only if setOfferType(null) is called.
 */
package com.evrivo.glamera.data.remote.request;

public class GetOffersRequest extends BaseRequest {

    private int OfferCategoryId;
    private boolean PagingEnabled;
    private int PageSize;
    private Integer OfferType = 0;
    private int TagId;

    public GetOffersRequest() {

    }

    public GetOffersRequest(boolean pagingEnabled, int pageSize) {
        PagingEnabled = pagingEnabled;
        PageSize = pageSize;
    }

    public GetOffersRequest(int tagId) {
        TagId = tagId;
    }

    public int getOfferCategoryId() {
        return OfferCategoryId;
    }

    public Integer getOfferType() {
        return OfferType;
    }

    public void setOfferCategoryId(int offerCategoryId) {
        OfferCategoryId = offerCategoryId;
    }

    public void setOfferType(Integer offerType) {
        OfferType = offerType;
    }
}
