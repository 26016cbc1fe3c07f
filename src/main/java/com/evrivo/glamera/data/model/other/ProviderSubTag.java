/*
 * Describes one item listed under a provider tag, which may be a single service, an offer or a
 * package of PackageService entries, with its prices, deposit, tax rate, images and a selection
 * flag. Fields are package-private so ProviderSubTag$$Parcelable can read and write them directly.
 * Getters and setters are plain, except getSingleImage, which picks one display image from the
 * list.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.PackageService;

import java.util.List;

public class ProviderSubTag {
    /**
     * These are package-private rather than private because ProviderSubTag$$Parcelable assigns
     * them directly and bypasses the setters, so adding, renaming or retyping a field also needs
     * its read and write updated, in the same order.
     */
    int ServiceTaxRate;
    int bookingServiceId;
    String currency;
    String description;
    String duration;
    int id;
    /**
     * May be null or empty; getSingleImage handles both cases.
     */
    List<String> images;
    boolean isOffer;
    boolean isPackage;
    /**
     * Travels through parcels like the other fields, so a selection made before a parcel round
     * trip is still there after it.
     */
    boolean isSelected;
    boolean isServiceHaveOffer;
    double minimumDeposit;
    double newPriceAfterOffer;
    int offerID;
    int offerSettingID;
    String offerTitle;
    /**
     * Null and empty stay distinct through parceling, so a null list is still null after a round
     * trip.
     */
    List<PackageService> packageServices;
    double price;
    int providerID;
    String providerName;
    String title;

    public int getBookingServiceId() {
        return this.bookingServiceId;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDuration() {
        return this.duration;
    }

    public int getId() {
        return this.id;
    }

    public List<String> getImages() {
        return this.images;
    }

    public double getMinimumDeposit() {
        return this.minimumDeposit;
    }

    public double getNewPriceAfterOffer() {
        return this.newPriceAfterOffer;
    }

    public int getOfferID() {
        return this.offerID;
    }

    public int getOfferSettingID() {
        return this.offerSettingID;
    }

    public String getOfferTitle() {
        return this.offerTitle;
    }

    public List<PackageService> getPackageServices() {
        return this.packageServices;
    }

    public double getPrice() {
        return this.price;
    }

    public int getProviderID() {
        return this.providerID;
    }

    public String getProviderName() {
        return this.providerName;
    }

    public int getServiceTaxRate() {
        return ServiceTaxRate;
    }

    /**
     * Returns the first image, or an empty string rather than null when images is null or empty;
     * for example ["x.png", "y.png"] gives "x.png" and [] gives "".
     */
    public String getSingleImage() {
        List<String> list = this.images;
        return (list == null || list.isEmpty()) ? "" : this.images.get(0);
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isOffer() {
        return this.isOffer;
    }

    public boolean isPackage() {
        return this.isPackage;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean isServiceHaveOffer() {
        return this.isServiceHaveOffer;
    }

    public void setBookingServiceId(int bookingServiceId) {
        this.bookingServiceId = bookingServiceId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the list reference itself, so later edits by the caller change what getImages and
     * getSingleImage return.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * setIsOffer, setIsPackage and setIsServiceHaveOffer only store their flag; none of them
     * changes price, newPriceAfterOffer or the offer fields, so callers must keep these
     * consistent.
     */
    public void setIsOffer(boolean isOffer) {
        this.isOffer = isOffer;
    }

    public void setIsPackage(boolean isPackage) {
        this.isPackage = isPackage;
    }

    public void setIsServiceHaveOffer(boolean isServiceHaveOffer) {
        this.isServiceHaveOffer = isServiceHaveOffer;
    }

    public void setMinimumDeposit(double minimumDeposit) {
        this.minimumDeposit = minimumDeposit;
    }

    public void setNewPriceAfterOffer(double newPriceAfterOffer) {
        this.newPriceAfterOffer = newPriceAfterOffer;
    }

    public void setOfferID(int offerID) {
        this.offerID = offerID;
    }

    public void setOfferSettingID(int offerSettingID) {
        this.offerSettingID = offerSettingID;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setPackageServices(List<PackageService> packageServices) {
        this.packageServices = packageServices;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProviderID(int providerID) {
        this.providerID = providerID;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setServiceTaxRate(int serviceTaxRate) {
        this.ServiceTaxRate = serviceTaxRate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
