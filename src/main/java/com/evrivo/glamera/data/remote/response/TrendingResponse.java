/*
 * Wraps a list of Trending items in its Result field; the setter replaces the whole list
 * reference.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Trending;

import java.util.List;

public class TrendingResponse extends BaseResponse{

    private List<Trending> Result;

    public List<Trending> getResult() {
        return Result;
    }

    public void setResult(List<Trending> result) {
        Result = result;
    }
}
