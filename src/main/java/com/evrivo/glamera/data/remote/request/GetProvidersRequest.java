/*
 * Gathers the search and filter options for listing providers: client, paging, sort choices,
 * location, area, free text, feature codes, amenity flags, tag, business type and a price range.
 * Six constructors each fill a different starting subset, and setters fill the rest. Boxed Integer
 * fields stay null unless something sets them, except PriceFrom and PriceTo, which start at 5 and
 * 10000. setFilterObjs is the one method with logic: it keeps the chosen filter objects and
 * rebuilds AppFeatureCodes from their ids, so both lists agree after that call.
 */
package com.evrivo.glamera.data.remote.request;

import com.evrivo.glamera.data.model.other.FilterObj;

import java.util.ArrayList;
import java.util.List;

import adapter.BranchesAdapter;

public class GetProvidersRequest extends BaseRequest {

    private Integer SortBy;
    private boolean PagingEnabled;
    private Integer PageSize;
    private Integer ClientId;
    private int DoneInHome;
    private int AreaId;
    private String FreeText;
    /**
     * Filled either by the List constructor or by setFilterObjs, which replaces it; the last call
     * wins.
     */
    private List<Integer> AppFeatureCodes;
    private double Latitude;
    private double Longitude;
    @BranchesAdapter
    private ArrayList<FilterObj> filterObjs;
    private boolean SortByTopReview;
    private boolean SortByRecommended;
    private boolean FavoritesAccounts;
    private boolean Parking;
    private boolean KidsArea;
    private boolean VeiledEquipped;
    private boolean IsMostPopular;
    private Integer AppTagId;
    private boolean AllowCreditCard;
    private Integer BusinessTypeId;
    /**
     * These start values hold unless setPriceFrom or setPriceTo is called; passing null to either
     * leaves that bound null.
     */
    private Integer PriceFrom = 5;
    private Integer PriceTo = 10000;

    public GetProvidersRequest(int clientId) {
        ClientId = clientId;
    }

    /**
     * Sets ClientId, the paging flag, SortBy and PageSize, in the order client, paging, sort, page
     * size.
     */
    public GetProvidersRequest(int clientId, boolean pagingEnabled, int sortBy, int pageSize) {
        ClientId = clientId;
        PagingEnabled = pagingEnabled;
        SortBy = sortBy;
        PageSize = pageSize;
    }

    /**
     * Leaves ClientId null, so getClientId must not be called on an object built this way until
     * setClientId has run.
     */
    public GetProvidersRequest(List<Integer> appFeatureCodes) {
        AppFeatureCodes = appFeatureCodes;
    }

    /**
     * The leading boolean sets the favourites flag for the given client and distinguishes this
     * form from the int-only constructor.
     */
    public GetProvidersRequest(boolean favoritesAccounts, int clientId) {
        FavoritesAccounts = favoritesAccounts;
        ClientId = clientId;
    }

    /**
     * In this five-argument form the second int is the business type. The four-argument form below
     * drops it, so there the second int is DoneInHome: GetProvidersRequest(1, 2, 3, "x") sets
     * DoneInHome to 2, while GetProvidersRequest(1, 2, 3, 4, "x") sets it to 3.
     */
    public GetProvidersRequest (int clientId, int businessTypeId, int doneInHome, int areaId, String freeText) {
        ClientId = clientId;
        BusinessTypeId = businessTypeId;
        DoneInHome = doneInHome;
        AreaId = areaId;
        FreeText = freeText;
    }

    public GetProvidersRequest (int clientId, int doneInHome, int areaId, String freeText) {
        ClientId = clientId;
        DoneInHome = doneInHome;
        AreaId = areaId;
        FreeText = freeText;
    }

    public List<Integer> getAppFeatureCodes() {
        return AppFeatureCodes;
    }

    public Integer getAppTagId() {
        return AppTagId;
    }

    public int getAreaId() {
        return AreaId;
    }

    /**
     * Unboxes BusinessTypeId, so the five-argument constructor or setBusinessTypeId must have run
     * first; a null field throws NullPointerException here.
     */
    public int getBusinessTypeId() {
        return BusinessTypeId;
    }

    /**
     * Unboxes ClientId, which every constructor except the List one sets.
     */
    public int getClientId() {
        return ClientId;
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    public ArrayList<FilterObj> getFilterObjs() {
        return filterObjs;
    }

    public String getFreeText() {
        return FreeText;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    /**
     * PageSize is set only by the four-argument constructor or setPageSize; otherwise unboxing its
     * null throws NullPointerException.
     */
    public int getPageSize() {
        return PageSize;
    }

    public Integer getPriceFrom() {
        return PriceFrom;
    }

    public Integer getPriceTo() {
        return PriceTo;
    }

    /**
     * SortBy is set only by the four-argument constructor or setSortBy; otherwise unboxing its
     * null throws NullPointerException.
     */
    public int getSortBy() {
        return SortBy;
    }

    public boolean isAllowCreditCard() {
        return AllowCreditCard;
    }

    public boolean isFavoritesAccounts() {
        return FavoritesAccounts;
    }

    public boolean isKidsArea() {
        return KidsArea;
    }

    /**
     * Reads the field IsMostPopular, whose setter is setMostPopular.
     */
    public boolean isMostPopular() {
        return IsMostPopular;
    }

    public boolean isPagingEnabled() {
        return PagingEnabled;
    }

    public boolean isParking() {
        return Parking;
    }

    public boolean isSortByRecommended() {
        return SortByRecommended;
    }

    public boolean isSortByTopReview() {
        return SortByTopReview;
    }

    public boolean isVeiledEquipped() {
        return VeiledEquipped;
    }

    public void setAllowCreditCard(boolean allowCreditCard) {
        AllowCreditCard = allowCreditCard;
    }

    public void setAppTagId(Integer appTagId) {
        AppTagId = appTagId;
    }

    public void setAreaId (int areaId) {
        AreaId = areaId;
    }

    public void setBusinessTypeId (int businessTypeId) {
        BusinessTypeId = businessTypeId;
    }

    public void setClientId (int clientId) {
        ClientId = clientId;
    }

    public void setDoneInHome (int doneInHome) {
        DoneInHome = doneInHome;
    }

    public void setFavoritesAccounts(boolean favoritesAccounts) {
        FavoritesAccounts = favoritesAccounts;
    }

    /**
     * Keeps the given list and rebuilds AppFeatureCodes from scratch with each filter's id in
     * order, discarding any codes passed to the constructor. For filters with ids 3 and 7 the
     * codes become [3, 7]. An empty list yields an empty code list, and a null list throws
     * NullPointerException at the loop after filterObjs has already been assigned.
     */
    public void setFilterObjs(ArrayList<FilterObj> filterObjs) {
        this.filterObjs = filterObjs;
        // A fresh list, so the filter list and the code list are separate objects.
        AppFeatureCodes = new ArrayList<>();
        for (FilterObj obj : filterObjs) {
            AppFeatureCodes.add(obj.getId());
        }
    }

    public void setFreeText (String freeText) {
        FreeText = freeText;
    }

    public void setKidsArea(boolean kidsArea) {
        KidsArea = kidsArea;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setMostPopular(boolean mostPopular) {
        IsMostPopular = mostPopular;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }

    public void setParking(boolean parking) {
        Parking = parking;
    }

    /**
     * Accepts null, which replaces the start value of 5; getPriceFrom then returns null because it
     * keeps the boxed type.
     */
    public void setPriceFrom(Integer priceFrom) {
        PriceFrom = priceFrom;
    }

    public void setPriceTo(Integer priceTo) {
        PriceTo = priceTo;
    }

    public void setSortBy(int sortBy) {
        SortBy = sortBy;
    }

    public void setSortByRecommended(boolean sortByRecommended) {
        SortByRecommended = sortByRecommended;
    }

    public void setSortByTopReview(boolean sortByTopReview) {
        SortByTopReview = sortByTopReview;
    }

    public void setVeiledEquipped(boolean veiledEquipped) {
        VeiledEquipped = veiledEquipped;
    }
}
