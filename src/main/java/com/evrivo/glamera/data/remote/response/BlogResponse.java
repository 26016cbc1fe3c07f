/*
 * Carries a list of Blog entries as its result, and the getter returns the stored list itself
 * rather than a copy.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Blog;

import java.util.List;

public class BlogResponse extends BaseResponse {

    private List<Blog> Result;


    public List<Blog> getResult() {
        return Result;
    }

}
