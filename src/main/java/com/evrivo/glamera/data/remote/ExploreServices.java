package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetBlogRequest;
import com.evrivo.glamera.data.remote.response.BlogResponse;
import com.evrivo.glamera.data.remote.response.StoriesResponse;
import com.evrivo.glamera.data.remote.response.TrendingResponse;

import rc.k_2;

import uf.a;
import uf.f_2;
import uf.o_2;

/**
 * Explore screen endpoints.
 */
public interface ExploreServices {


    @o_2("BlogPost/RecentBlogs")
    k_2<BlogResponse> getBlog(@a GetBlogRequest requestBody);

    @o_2("Tag/GetStories")
    k_2<StoriesResponse> getStories(@a BaseRequest requestBody);



    /**
     * Takes no arguments and uses f_2. The path starts with a lowercase letter and has no
     * controller prefix, unlike the other paths.
     */
    @f_2("getTrending")
    k_2<TrendingResponse> getTrending();

}
