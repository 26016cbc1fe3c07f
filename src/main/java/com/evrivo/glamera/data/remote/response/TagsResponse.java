/*
 * Holds three SearchBean lists, for provider, service and trending tags, on top of the
 * BaseResponse fields; there are only getters, and each returns null until its field is filled.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.other.SearchBean;

import java.util.List;

public class TagsResponse extends BaseResponse {

    private List<SearchBean> ProviderTags;
    private List<SearchBean> ServiceTags;
    private List<SearchBean> TrendingTags;

    public List<SearchBean> getProviderTags() {
        return ProviderTags;
    }

    public List<SearchBean> getServiceTags() {
        return ServiceTags;
    }

    public List<SearchBean> getTrendingTags() {
        return TrendingTags;
    }

}
