/*
 * Each request method hands a repository LiveData to a MediatorLiveData that the fragment
 * observes. Most go through forward, which passes on one value and then detaches. loadHomeData
 * unwraps its result, sending success data to homeData and failures to the no-internet or
 * server-error event. The under-development check only emits when the server reports the lock. The
 * button handlers fire single events for navigation, and onCleared disposes all four repositories.
 */
package home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.IsClientHasUnRatedBookingResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.HomeRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

/**
 * The home tab's data: the merged home sections, the under-development check, the pop-up ad, the
 * unrated booking and its rating, service favourites and ad clicks. The two header actions of the
 * layout open the branches and the offers screens.
 */
public class HomeViewModel extends BaseViewModel {

    /** Ad location of the home screen's pop-up ad. */
    private static final int HOME_AD_LOCATION = 2;

    private final HomeRepository homeRepository;
    private final FavouriteRepository favouriteRepository;
    private final BookingRepository bookingRepository;
    private final GeneralRepository generalRepository;
    /**
     * Holds bare HomeData rather than a DataSource, because failures leave it unchanged and go out
     * as events.
     */
    private final MediatorLiveData<HomeData> homeData = new MediatorLiveData<>();
    private final MediatorLiveData<String> appUnderDevelopmentEvent = new MediatorLiveData<>();
    /**
     * These three events carry no value; each is fired with call() by the method that owns it.
     */
    private final SingleLiveEvent<Void> serverErrorEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> openBranchesEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> openOffersEvent = new SingleLiveEvent<>();
    private final MediatorLiveData<DataSource<IsClientHasUnRatedBookingResponse>> unratedBookingResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<BaseResponse>> rateBookingResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<GetAdsResponse>> popUpAdsResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<Integer>> addFavouriteResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<Integer>> removeFavouriteResult = new MediatorLiveData<>();

    public HomeViewModel(HomeRepository homeRepository, FavouriteRepository favouriteRepository,
                         BookingRepository bookingRepository, GeneralRepository generalRepository) {
        this.homeRepository = homeRepository;
        this.favouriteRepository = favouriteRepository;
        this.bookingRepository = bookingRepository;
        this.generalRepository = generalRepository;
    }

    @Override
    protected void onCleared() {
        // All four repositories are disposed before super.onCleared, so none of their work
        // outlives the view model.
        homeRepository.dispose();
        favouriteRepository.dispose();
        bookingRepository.dispose();
        generalRepository.dispose();
        super.onCleared();
    }

    /** Loads every home section; a failure comes as the no-internet or the server-error event. */
    public void loadHomeData() {
        LiveData<DataSource<HomeData>> source = homeRepository.getHomeData();
        homeData.addSource(source, result -> {
            // Detaching on the first value means only that value is handled; a later call attaches
            // whatever LiveData getHomeData returns at that time.
            homeData.removeSource(source);
            // Any status other than SUCCESS and NO_INTERNET, APP_UNDER_DEVELOPMENT included, ends
            // as the server-error event.
            if (result.status == DataSource.Status.SUCCESS) homeData.setValue(result.data);
            else if (result.status == DataSource.Status.NO_INTERNET) getNoInternetEvent().call();
            else serverErrorEvent.call();
        });
    }

    /** The ad that pops up over the home screen. */
    public void requestStartupData() {
        forward(generalRepository.getAds(HOME_AD_LOCATION, null), popUpAdsResult);
    }

    /** The server's under-development lock: its message, when the app is locked. */
    public void requestStartupConfig() {
        LiveData<DataSource<String>> source = homeRepository.isAppUnderDevelopment();
        // Unlike forward, this source stays attached. Every status except APP_UNDER_DEVELOPMENT is
        // ignored, so observers hear nothing when no lock is reported.
        appUnderDevelopmentEvent.addSource(source, result -> {
            if (result.status == DataSource.Status.APP_UNDER_DEVELOPMENT) appUnderDevelopmentEvent.setValue(result.data);
        });
    }

    public void checkUnratedBooking() {
        // The result is forwarded whole, status included, so the observer decides how to react to
        // a failure.
        forward(bookingRepository.isClientHasUnRatedBooking(), unratedBookingResult);
    }

    public void rateBooking(RateBookingRequest request) {
        forward(bookingRepository.rateBooking(request), rateBookingResult);
    }

    /** The result carries the service's position in the list. */
    public void addFavourite(int serviceId, int position) {
        forward(favouriteRepository.saveService(serviceId, position), addFavouriteResult);
    }

    public void removeFavourite(int serviceId, int position) {
        // Mirrors addFavourite but uses its own result, so an observer can tell adding from
        // removing by which LiveData fired.
        forward(favouriteRepository.deleteService(serviceId, position), removeFavouriteResult);
    }

    /** Counts a click on the ad; the answer is not needed. */
    public void registerAdClick(int adId) {
        generalRepository.actionOnAd(adId);
    }

    public void onPrimaryActionClick() {
        openBranchesEvent.call();
    }

    public void onSecondaryActionClick() {
        openOffersEvent.call();
    }

    private static <T> void forward(LiveData<T> source, MediatorLiveData<T> target) {
        // Only the first value from source is forwarded. Removing the source first keeps it from
        // staying attached across repeated calls; otherwise MediatorLiveData would reject a second
        // addSource of the same LiveData with another observer.
        target.addSource(source, value -> {
            target.removeSource(source);
            target.setValue(value);
        });
    }

    /**
     * The getters return the mediators typed as LiveData, so observers cannot set values.
     */
    public LiveData<HomeData> getHomeData() {
        return homeData;
    }

    public LiveData<String> getAppUnderDevelopmentEvent() {
        return appUnderDevelopmentEvent;
    }

    public LiveData<Void> getServerErrorEvent() {
        return serverErrorEvent;
    }

    public LiveData<Void> getOpenBranchesEvent() {
        return openBranchesEvent;
    }

    public LiveData<Void> getOpenOffersEvent() {
        return openOffersEvent;
    }

    public LiveData<DataSource<IsClientHasUnRatedBookingResponse>> getUnratedBookingResult() {
        return unratedBookingResult;
    }

    public LiveData<DataSource<BaseResponse>> getRateBookingResult() {
        return rateBookingResult;
    }

    public LiveData<DataSource<GetAdsResponse>> getPopUpAdsResult() {
        return popUpAdsResult;
    }

    public LiveData<DataSource<Integer>> getAddFavouriteResult() {
        return addFavouriteResult;
    }

    public LiveData<DataSource<Integer>> getRemoveFavouriteResult() {
        return removeFavouriteResult;
    }
}
