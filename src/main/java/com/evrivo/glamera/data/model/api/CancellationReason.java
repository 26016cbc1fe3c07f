/*
 * Cancellation reason with English and Arabic names, a plain name and a selection flag.
 */
package com.evrivo.glamera.data.model.api;

import java.util.Locale;

public class CancellationReason {

    private int dbId;
    private String cid;
    private String na_en;
    private String na_ar;
    private String na;
    private boolean isSelected;

    public String getCid() {
        return cid;
    }

    public int getDbId() {
        return dbId;
    }

    public String getLocalizedName() {
        // Returns na_ar only when the default locale's language is ar; any other language gets
        // na_en. getReason returns the separate na field.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            return na_ar;
        } else {
            return na_en;
        }
    }

    public String getReason() {
        return na;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
