/*
 * Holds one review: the comment, the client's id, name and image URL, the RankVaue score and the
 * raw AddedDate text.
 */
package com.evrivo.glamera.data.model.api;

import com.evrivo.glamera.utils.DateFormatter;

public class ProviderReview {

    private String Comment;
    private String AddedDate;
    private int ClientId;
    private String ClientName;
    private String ClientImageUrl;
    private float RankVaue;


    public int getClientId() {
        return ClientId;
    }

    public String getClientImageUrl() {
        return ClientImageUrl;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getComment() {
        return Comment;
    }

    public float getRankVaue() {
        return RankVaue;
    }

    /**
     * Hands AddedDate to DateFormatter with the input pattern yyyy-MM-dd'T'HH:mm:ss and the output
     * pattern dd MMM yyyy. The output pattern carries no time of day.
     */
    public String getDateFormatted() {
        return DateFormatter.format(AddedDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
    }
}
