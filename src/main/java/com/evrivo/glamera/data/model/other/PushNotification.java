/*
 * Plain holder for a push message's fields: text values stay null until set, and the number fields
 * hold 0 until set.
 */
package com.evrivo.glamera.data.model.other;

/**
 * The data part of a push message, as MyFirebaseMessagingService reads it; absent numbers are 0.
 */
public class PushNotification {
    private String title;
    private String body;
    private int notificationType;
    private int id;
    /**
     * The numbers are stored as primitives, so their getters never return null.
     */
    private int providerID;
    private int doneInHome;
    private String url;
    private String businessTypeName;
    private String image;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getBody() { return body; }

    public void setBody(String body) { this.body = body; }

    public int getNotificationType() { return notificationType; }

    /**
     * Each Integer setter unboxes into an int field, so passing null throws NullPointerException;
     * a caller must skip an absent value to leave the field at 0.
     */
    public void setNotificationType(Integer notificationType) { this.notificationType = notificationType; }

    public int getId() { return id; }

    public void setId(Integer id) { this.id = id; }

    public int getProviderID() { return providerID; }

    public void setProviderID(Integer providerID) { this.providerID = providerID; }

    public int getDoneInHome() { return doneInHome; }

    public void setDoneInHome(Integer doneInHome) { this.doneInHome = doneInHome; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getBusinessTypeName() { return businessTypeName; }

    public void setBusinessTypeName(String businessTypeName) { this.businessTypeName = businessTypeName; }

    public String getImage() { return image; }

    public void setImage(String image) { this.image = image; }
}
