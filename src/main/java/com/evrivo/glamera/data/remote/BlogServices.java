package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetBlogDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetBlogRequest;
import com.evrivo.glamera.data.remote.response.BlogDetailsResponse;
import com.evrivo.glamera.data.remote.response.BlogResponse;
import com.evrivo.glamera.data.remote.response.BlogTagsResponse;

import rc.k_2;

import uf.a;
import uf.o_2;

/**
 * Blog endpoints.
 */
public interface BlogServices {
    /**
     * The same path and types are also declared in ExploreServices.getBlog. Keep the two in step.
     */
    @o_2("BlogPost/RecentBlogs")
    k_2<BlogResponse> getBlog(@a GetBlogRequest requestBody);


    @o_2("BlogPost/GetBasicBlog")
    k_2<BlogDetailsResponse> getBlogDetails(@a GetBlogDetailsRequest requestBody);

    @o_2("BlogType/GetLookups")
    k_2<BlogTagsResponse> getBlogTags(@a BaseRequest requestBody);

}
