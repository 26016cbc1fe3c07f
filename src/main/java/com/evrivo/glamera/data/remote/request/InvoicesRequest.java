/*
 * An invoice query whose Id is a nullable Integer, so it can stay null when unset. The paging and
 * order-related flags both start as true until their setters change them.
 */
package com.evrivo.glamera.data.remote.request;

public class InvoicesRequest extends BaseRequest {

    private Integer Id;
    /**
     * Package-private, unlike the other fields, so classes in this package can also read or write
     * it directly.
     */
    boolean PagingEnabled = true;
    private boolean IsRelatedToOrder = true;

    public Integer getId() {
        return Id;
    }

    public boolean isPagingEnabled() {
        return PagingEnabled;
    }

    public boolean isRelatedToOrder() {
        return IsRelatedToOrder;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }

    public void setRelatedToOrder(boolean relatedToOrder) {
        IsRelatedToOrder = relatedToOrder;
    }
}
