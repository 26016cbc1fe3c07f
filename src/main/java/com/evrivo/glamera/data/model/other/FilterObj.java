/*
 * Wraps one filter id; the boxed Integer allows null, and Serializable lets it travel inside the
 * request object.
 */
package com.evrivo.glamera.data.model.other;

import java.io.Serializable;

/**
 * One chosen filter of the provider search, held in the (Serializable) GetProvidersRequest.
 */
public class FilterObj implements Serializable {
    private Integer Id;

    public FilterObj(Integer id) {
        this.Id = id;
    }

    public Integer getId() {
        return Id;
    }
}
