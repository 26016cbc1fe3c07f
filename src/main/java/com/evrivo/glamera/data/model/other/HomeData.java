/*
 * Holds the pieces a home screen is built from: one AboutApp plus lists of ads, branches, business
 * types, most-selling services and offers. Each field is set and read through a plain setter and
 * getter, with no checks, copying or defaults.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.AboutApp;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.data.model.api.Service;

import java.util.List;

public class HomeData {
    private AboutApp aboutApp;
    private List<Ad> ads;
    private List<Branch> branches;
    private List<BusinessType> businessTypes;
    private List<Service> mostSellingServices;
    private List<Offer> offers;

    public AboutApp getAboutApp() {
        return aboutApp;
    }

    /**
     * Every field stays null until its setter runs, and each getter returns the same list
     * reference that was set, so a caller that edits a returned list changes what every other
     * holder sees.
     */
    public List<Ad> getAds() {
        return ads;
    }

    public List<Branch> getBranches() {
        return branches;
    }

    public List<BusinessType> getBusinessTypes() {
        return businessTypes;
    }

    public List<Service> getMostSellingServices() {
        return mostSellingServices;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public void setAboutApp(AboutApp aboutApp) {
        this.aboutApp = aboutApp;
    }

    public void setAds(List<Ad> ads) {
        this.ads = ads;
    }

    public void setBranches(List<Branch> branches) {
        this.branches = branches;
    }

    public void setBusinessTypes(List<BusinessType> businessTypes) {
        this.businessTypes = businessTypes;
    }

    public void setMostSellingServices(List<Service> mostSellingServices) {
        this.mostSellingServices = mostSellingServices;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }
}
