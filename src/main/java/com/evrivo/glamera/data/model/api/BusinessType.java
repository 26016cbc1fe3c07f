/*
 * Business type entry holding a database id, a name, and an id, url and image path.
 */
package com.evrivo.glamera.data.model.api;

public class BusinessType {

    private String id;
    private int dbId;
    private String na;
    private String url;
    private String ImagePath;

    /**
     * Sets only dbId and na, so id, url and ImagePath stay null for objects built this way.
     */
    public BusinessType(int dbId, String na) {
        this.dbId = dbId;
        this.na = na;
    }

    public int getDbId() {
        return dbId;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public String getNa() {
        return na;
    }

    public String getUrl() {
        return url;
    }

}
