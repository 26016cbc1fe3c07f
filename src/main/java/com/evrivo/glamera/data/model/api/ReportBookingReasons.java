/*
 * Holds one report reason with Arabic and English names, plus an isSelected flag that callers
 * toggle with setSelected.
 */
package com.evrivo.glamera.data.model.api;

import java.util.Locale;

public class ReportBookingReasons {
    private String cid;
    private int dbId;
    private String na;
    private String na_ar;
    private String na_en;

    private boolean isSelected;

    public String getCid() {
        return cid;
    }

    public int getDbId() {
        return dbId;
    }

    public String getLocalizedName(){
        // Any default-locale language other than "ar" gets na_en. na is never used as a fallback,
        // so a null na_en comes back null.
        if(Locale.getDefault().getLanguage().equals("ar")){
            return na_ar;
        }else {
            return na_en;

        }
    }

    public String getNa() {
        return na;
    }

    public String getNa_ar() {
        return na_ar;
    }

    public String getNa_en() {
        return na_en;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
