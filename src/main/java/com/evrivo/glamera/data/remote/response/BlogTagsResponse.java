/*
 * Carries the list of BlogTag items as its result, with the inherited State and Message fields.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.BlogTag;

import java.util.List;

public class BlogTagsResponse extends BaseResponse {

    private List<BlogTag> Result;


    public List<BlogTag> getResult() {
        return Result;
    }

}
