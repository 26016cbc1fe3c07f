/*
 * Carries a single Blog as its result, alongside the inherited State and Message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Blog;

public class BlogDetailsResponse extends BaseResponse {

    private Blog Result;


    public Blog getResult() {
        return Result;
    }

}
