/*
 * Groups the ProviderSubTag items under one tag, identified by tagID and carrying a title and an
 * int type, with plain getters and setters.
 */
package com.evrivo.glamera.data.model.other;

import java.util.List;

public class ProviderTag {

    private List<ProviderSubTag> subTags;
    private int tagID;
    private String title;
    private int type;


    /**
     * Returns the stored list itself, which is null until setSubTags runs.
     */
    public List<ProviderSubTag> getSubTags() {
        return subTags;
    }

    public int getTagID() {
        return tagID;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setSubTags(List<ProviderSubTag> subTags) {
        this.subTags = subTags;
    }

    public void setTagID(int tagID) {
        this.tagID = tagID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
