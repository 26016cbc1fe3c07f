/*
 * The screen calls the fetch methods. Each one adds the repository's LiveData as a source of one
 * mediator and forwards every value unchanged; only the favourite calls also toggle the shared
 * loading flag. The layout calls the click methods, and each fires its own one-shot event for the
 * screen to observe. fetchProviderBasicInfo must run before either favourite call, since both use
 * the provider id it stores. onCleared disposes all three repositories.
 */
package com.evrivo.glamera.ui.provider_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.model.other.ProviderData;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

/**
 * Loads a provider's basic info, its tags (packages, offers, categories) and its ads, keeps the
 * provider a favourite or not, and turns the layout's clicks into one-shot events for the screen.
 * Each repository result is forwarded through a mediator.
 */
public class ProviderDetailsViewModel extends BaseViewModel {

    /** Where the provider screen's ads are placed. */
    private static final int ADS_LOCATION = 1;

    private AppPreferences appPreferences;
    private ProviderRepository providerRepository;
    private FavouriteRepository favouriteRepository;
    private GeneralRepository generalRepository;

    /**
     * Gets the values of every fetchProviderBasicInfo call.
     */
    private MediatorLiveData<DataSource<ProviderBasicInfo>> providerData = new MediatorLiveData<>();
    private MediatorLiveData<DataSource<ProviderData>> tagsData = new MediatorLiveData<>();
    /**
     * Save and delete results are kept apart, so the screen can tell which request answered.
     */
    private MediatorLiveData<DataSource<Integer>> favouriteAdded = new MediatorLiveData<>();
    private MediatorLiveData<DataSource<Integer>> favouriteRemoved = new MediatorLiveData<>();
    private MediatorLiveData<DataSource<GetAdsResponse>> adsData = new MediatorLiveData<>();

    /**
     * Carry no value; the click methods fire them, and each observer runs once per click.
     */
    private SingleLiveEvent<Void> mapEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> hoursEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> salonTabEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> homeTabEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> bookEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> reviewsEvent = new SingleLiveEvent<>();

    /** The provider whose info was asked for last; the favourite requests are for it. */
    private int providerId;

    public ProviderDetailsViewModel(AppPreferences appPreferences, ProviderRepository providerRepository,
                                    FavouriteRepository favouriteRepository, GeneralRepository generalRepository) {
        this.appPreferences = appPreferences;
        this.providerRepository = providerRepository;
        this.favouriteRepository = favouriteRepository;
        this.generalRepository = generalRepository;
    }

    LiveData<DataSource<ProviderBasicInfo>> providerLiveData() {
        return providerData;
    }

    LiveData<DataSource<ProviderData>> providerDataLiveData() {
        return tagsData;
    }

    LiveData<DataSource<Integer>> favouriteAddedLiveData() {
        return favouriteAdded;
    }

    LiveData<DataSource<Integer>> favouriteRemovedLiveData() {
        return favouriteRemoved;
    }

    LiveData<DataSource<GetAdsResponse>> adsLiveData() {
        return adsData;
    }

    LiveData<Void> mapLiveData() {
        return mapEvent;
    }

    LiveData<Void> hoursLiveData() {
        return hoursEvent;
    }

    /** The salon tab was clicked. */
    LiveData<Void> bookNowLiveData() {
        return salonTabEvent;
    }

    /** The home tab was clicked. */
    LiveData<Void> tagsLiveData() {
        return homeTabEvent;
    }

    LiveData<Void> bookLiveData() {
        return bookEvent;
    }

    LiveData<Void> reviewsLiveData() {
        return reviewsEvent;
    }

    /**
     * The id is stored before the request, so a favourite call made afterwards targets this
     * provider.
     */
    void fetchProviderBasicInfo(int providerId, int companyId) {
        this.providerId = providerId;
        // Each call adds another source, so results of earlier calls still reach providerData.
        providerData.addSource(providerRepository.getProviderBasicInfo(providerId, companyId), providerData::setValue);
    }

    /**
     * serviceMode is the screen's tab (0 salon, 2 home); the server tells home services by
     * DoneInHome 1.
     */
    void fetchProviderData(int id, int companyId, int serviceMode) {
        // serviceMode 2 gives 1, and 0 or any other value gives 0.
        tagsData.addSource(providerRepository.getProviderData(id, companyId, serviceMode == 2 ? 1 : 0), tagsData::setValue);
    }

    void fetchAds() {
        // Uses the provider screen's ad location and a null second argument; every result passes
        // through unchanged.
        adsData.addSource(generalRepository.getAds(ADS_LOCATION, null), adsData::setValue);
    }

    /** Counts a click on an ad; the result is not shown. */
    void registerAdClick(int adId) {
        generalRepository.actionOnAd(adId);
    }

    /**
     * Uses the stored providerId; if fetchProviderBasicInfo never ran, the id is 0.
     */
    void addToFavourites() {
        getIsLoading().setValue(true);
        // Every value the source emits clears loading and is then passed on.
        favouriteAdded.addSource(favouriteRepository.saveProvider(providerId), result -> {
            getIsLoading().setValue(false);
            favouriteAdded.setValue(result);
        });
    }

    void removeFromFavourites() {
        getIsLoading().setValue(true);
        // Same pattern as the save call, but it deletes and reports through favouriteRemoved.
        favouriteRemoved.addSource(favouriteRepository.deleteProvider(providerId), result -> {
            getIsLoading().setValue(false);
            favouriteRemoved.setValue(result);
        });
    }

    /**
     * Called from the layout; fires mapEvent with no value.
     */
    public void onMapClick() {
        mapEvent.call();
    }

    public void onHoursClick() {
        hoursEvent.call();
    }

    public void onReviewsClick() {
        reviewsEvent.call();
    }

    /**
     * Fires the event that bookNowLiveData returns.
     */
    public void onSalonTabClick() {
        salonTabEvent.call();
    }

    /**
     * Fires the event that tagsLiveData returns.
     */
    public void onHomeTabClick() {
        homeTabEvent.call();
    }

    /**
     * Fires bookEvent, which the screen reads through bookLiveData.
     */
    public void onBookNowClick() {
        bookEvent.call();
    }

    @Override
    protected void onCleared() {
        // All three repositories are disposed before the base class runs its own cleanup.
        providerRepository.dispose();
        favouriteRepository.dispose();
        generalRepository.dispose();
        super.onCleared();
    }
}
