/*
 * Declares the explore feed calls for recent blog posts, stories and trending items, each returned
 * through a Single.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetBlogRequest;
import com.evrivo.glamera.data.remote.response.BlogResponse;
import com.evrivo.glamera.data.remote.response.StoriesResponse;
import com.evrivo.glamera.data.remote.response.TrendingResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ExploreServices {


    @POST("BlogPost/RecentBlogs")
    Single<BlogResponse> getBlog(@Body GetBlogRequest requestBody);

    @POST("Tag/GetStories")
    Single<StoriesResponse> getStories(@Body BaseRequest requestBody);



    /**
     * Takes no arguments, so it sends no body or query, and its path has no folder segment, unlike
     * the others.
     */
    @GET("getTrending")
    Single<TrendingResponse> getTrending();

}
