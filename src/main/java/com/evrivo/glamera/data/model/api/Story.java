/*
 * Read-only record for one story entry: the account setup id and name, a related item's id, name
 * and ItemType, DoneInHome as an int, and an image path. No setters or constructors assign the
 * fields.
 */
package com.evrivo.glamera.data.model.api;

public class Story {
    private int AccountSetupId;
    private int RelatedItemId;
    private int DoneInHome;
    private String RelatedItemName;
    private String AccountSetupName;
    private String ImagePath;
    private int ItemType;

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public int getRelatedItemId() {
        return RelatedItemId;
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    public String getRelatedItemName() {
        return RelatedItemName;
    }

    public String getAccountSetupName() {
        return AccountSetupName;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public int getItemType() {
        return ItemType;
    }
}
