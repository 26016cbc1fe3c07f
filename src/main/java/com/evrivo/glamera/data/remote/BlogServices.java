/*
 * Declares the blog endpoints: a list of recent posts, one post's details, and the lookup list of
 * blog tags. Each posts its request body and answers through a Single.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetBlogDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetBlogRequest;
import com.evrivo.glamera.data.remote.response.BlogDetailsResponse;
import com.evrivo.glamera.data.remote.response.BlogResponse;
import com.evrivo.glamera.data.remote.response.BlogTagsResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BlogServices {
    /**
     * Has the same path and types as ExploreServices.getBlog, so both methods reach one endpoint.
     */
    @POST("BlogPost/RecentBlogs")
    Single<BlogResponse> getBlog(@Body GetBlogRequest requestBody);


    @POST("BlogPost/GetBasicBlog")
    Single<BlogDetailsResponse> getBlogDetails(@Body GetBlogDetailsRequest requestBody);

    @POST("BlogType/GetLookups")
    Single<BlogTagsResponse> getBlogTags(@Body BaseRequest requestBody);

}
