/*
 * Blog post record with content, author, view count, type, related providers and trending search
 * items. PostGMT stays a raw timestamp string, and two getters turn it into a display date or a
 * relative time through DateFormatter using the same input pattern. Only Providers and Trending
 * can be replaced after creation.
 */
package com.evrivo.glamera.data.model.api;

import com.evrivo.glamera.data.model.other.SearchBean;
import com.evrivo.glamera.utils.DateFormatter;

import java.util.List;

public class Blog {

    private int Id;
    private int AccountSetupId;
    /**
     * An int, not a boolean; getIsAdvertise returns it unchanged.
     */
    private int isAdvertise;
    private String ImagePath;
    private String Title;
    private String BriefDescription;
    private String ContentAsHtml;
    private String PostGMT;
    /**
     * Kept as a String, so no numeric handling happens here.
     */
    private String NumberOfViews;
    private String BlogType;
    private String Author;
    private List<Provider> Providers;
    private List<SearchBean> Trending;

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public String getAuthor() {
        return Author;
    }

    public String getBlogType() {
        return BlogType;
    }

    public String getBriefDescription() {
        return BriefDescription;
    }

    public String getContentAsHtml() {
        return ContentAsHtml;
    }

    public String getFormattedDate() {
        // Parses yyyy-MM-dd'T'HH:mm:ss, where T is a literal, and outputs day, abbreviated month
        // and four-digit year.
        return DateFormatter.format(PostGMT, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
    }

    public String getFormattedTimeAgo() {
        // Uses the same input pattern as getFormattedDate, so a change to PostGMT's format affects
        // both getters.
        return DateFormatter.formatTimeAgo(PostGMT, "yyyy-MM-dd'T'HH:mm:ss");
    }

    public int getId() {
        return Id;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public int getIsAdvertise() {
        return isAdvertise;
    }

    public String getNumberOfViews() {
        return NumberOfViews;
    }

    public String getPostGMT() {
        return PostGMT;
    }

    public List<Provider> getProviders() {
        return Providers;
    }

    public String getTitle() {
        return Title;
    }

    public List<SearchBean> getTrending() {
        return Trending;
    }

    public void setProviders(List<Provider> providers) {
        Providers = providers;
    }

    public void setTrending(List<SearchBean> trending) {
        Trending = trending;
    }
}
