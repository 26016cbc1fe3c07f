/*
 * Read-only country entry with ids, a code, a name and its culture variant, four generic field
 * values, and deleted and active flags. It has only getters, so nothing in this class changes a
 * value.
 */
package com.evrivo.glamera.data.model.api;

public class CountryDetails {

    private int Id;
    private int MasterCodeId;
    private String Code;
    private String Name;
    private String NameCultureVariant;
    private String FieldOneValue;
    private String FieldTwoValue;
    private String FieldThreeValue;
    private String FieldFourValue;
    /**
     * IsDeleted and IsActive are ints, not booleans, and this class does not interpret their
     * values.
     */
    private int IsDeleted;
    private int IsActive;

    public String getCode() {
        return Code;
    }

    public String getFieldFourValue() {
        return FieldFourValue;
    }

    public String getFieldOneValue() {
        return FieldOneValue;
    }

    public String getFieldThreeValue() {
        return FieldThreeValue;
    }

    public String getFieldTwoValue() {
        return FieldTwoValue;
    }

    public int getId() {
        return Id;
    }

    public int getIsActive() {
        return IsActive;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public int getMasterCodeId() {
        return MasterCodeId;
    }

    public String getName() {
        return Name;
    }

    public String getNameCultureVariant() {
        return NameCultureVariant;
    }
}
