/*
 * Ad record holding a link, image, video, URL, promo code, message, related item id, ad type and a
 * home flag. Most values are read-only, but ad type, message and video path can be set after
 * creation.
 */
package com.evrivo.glamera.data.model.api;

public class Ad {

    private int AccountSetupId;
    private String Link;
    private String ImagePath;
    private int AdType;
    private int Id;
    private int RelatedItemId;
    private String Url;
    private String PromoCode;
    private String Message;
    private String VideoPath;
    /**
     * Stored as an int, not a boolean, and returned unchanged.
     */
    private int DoneInHome;

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    /**
     * Exposes the Id field under the name getAdID.
     */
    public int getAdID() {
        return Id;
    }

    public int getAdType() {
        return AdType;
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public String getLink() {
        return Link;
    }

    public String getMessage() {
        return Message;
    }

    public String getPromoCode() {
        return PromoCode;
    }

    public int getRelatedItemId() {
        return RelatedItemId;
    }

    public String getUrl() {
        return Url;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public void setAdType(int adType) {
        AdType = adType;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setVideoPath(String videoPath) {
        VideoPath = videoPath;
    }
}
