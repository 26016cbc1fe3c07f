/*
 * Maps a reply that nests the provider stories list inside a Result object; both getters return
 * null when their field was never filled.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Story;

import java.util.List;

public class StoriesResponse extends BaseResponse {

    private StoriesResult Result;

    public StoriesResult getResult() {
        return Result;
    }

    public static class StoriesResult {
        private List<Story> ProviderStories;

        public List<Story> getProviderStories() {
            return ProviderStories;
        }
    }
}
