/*
 * Tag record with a name in two variants and a selection flag that callers toggle;
 * getLocalizedName picks the variant from the default locale.
 */
package com.evrivo.glamera.data.model.api;

import java.util.Locale;

public class OfferTag {
    private int Id;
    private String NameCultureVariant;
    private String Name;
    private int MasterCodeId;
    private String Code;
    private String FieldOneValue;
    private int IsActive;
    private int IsDeleted;
    private boolean isSelected;


    /**
     * Only the id and both names are set here; the remaining ints start at 0, the strings at null
     * and isSelected at false.
     */
    public OfferTag(int id, String nameCultureVariant, String name) {
        Id = id;
        NameCultureVariant = nameCultureVariant;
        Name = name;
    }

    public int getId() {
        return Id;
    }

    public String getLocalizedName() {
        // Example: a default locale in Arabic returns NameCultureVariant, while English or any
        // other language returns Name.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            return NameCultureVariant;
        }
        return Name;
    }

    public int getMasterCodeId() {
        return MasterCodeId;
    }

    public String getCode() {
        return Code;
    }

    public String getFieldOneValue() {
        return FieldOneValue;
    }

    public int getIsActive() {
        return IsActive;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
