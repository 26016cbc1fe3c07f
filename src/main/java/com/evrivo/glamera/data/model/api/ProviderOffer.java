/*
 * Read-only holder for one offer: its id, names, descriptions, value, minimum deposit, sub-type
 * and the Service entries it covers. Nothing in the class assigns the fields, so their values come
 * only from code that fills them reflectively.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

public class ProviderOffer {
    private int Id;
    private String Name;
    private String NameAr;
    private String NameEn;
    private String DescriptionAr;
    private String DescriptionEn;
    private String desc;
    private double Value;
    private List<Service> Services;

    private double MinDeposit;
    private int OfferSubType;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }


    public String getDesc() {
        return desc;
    }


    public double getValue() {
        return Value;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<Service> getServices() {
        return Services;
    }

    public String getDescriptionAr() {
        return DescriptionAr;
    }

    public String getDescriptionEn() {
        return DescriptionEn;
    }

    public double getMinDeposit() {
        return MinDeposit;
    }

    public int getOfferSubType() {
        return OfferSubType;
    }
}
