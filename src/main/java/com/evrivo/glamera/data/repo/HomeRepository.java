/*
 * Loads the home screen's content from six remote calls and reports the outcome once through a
 * LiveData event, and separately checks a status code returned by the branches call. Each private
 * loader runs its request on the io scheduler and maps the response into a fresh HomeData that
 * holds only its own section. When the state isn't 100 or the result is null, the loader puts in
 * an empty list, or an empty AboutApp for the about call. getHomeData merges the six Singles,
 * copies the non-empty sections into one HomeData on the main thread, and posts SUCCESS only after
 * every call has completed. All subscriptions go into the inherited disposable, so it has to be
 * injected before any public method runs.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.model.api.AboutApp;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetAboutRequest;
import com.evrivo.glamera.data.remote.request.GetBranchRequest;
import com.evrivo.glamera.data.remote.request.GetBuisnessRequest;
import com.evrivo.glamera.data.remote.request.GetOffersRequest;
import com.evrivo.glamera.data.remote.request.GetServicesRequest;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;

public class HomeRepository extends BaseRepository {

    private ProviderServices providerServices;
    private GeneralServices generalServices;

    public HomeRepository(ProviderServices providerServices, GeneralServices generalServices) {
        this.providerServices = providerServices;
        this.generalServices = generalServices;
    }

    private Single<HomeData> getBusinessTypes() {
        GetBuisnessRequest request = new GetBuisnessRequest();
        request.setMasterCodeId(13);
        // An error thrown here, such as a network failure, isn't mapped to an empty list. It
        // reaches the merge in getHomeData, which stops at the first error, so the home data fails
        // as a whole.
        return generalServices.getBusinessTypes(request).subscribeOn(Schedulers.io()).map(response -> {
            HomeData data = new HomeData();
            data.setBusinessTypes(response.getState() == 100 && response.getResult() != null ? response.getResult() : new ArrayList<>());
            return data;
        });
    }

    /**
     * The request is built with (true, 5) and offer type 3, and only the basic offer list is kept
     * from the result.
     */
    private Single<HomeData> getOffers() {
        GetOffersRequest request = new GetOffersRequest(true, 5);
        request.setOfferType(3);
        return providerServices.getOffers(request).subscribeOn(Schedulers.io()).map(response -> {
            HomeData data = new HomeData();
            data.setOffers(response.getState() == 100 && response.getResult() != null ? response.getResult().getBasicOfferList() : new ArrayList<>());
            return data;
        });
    }

    /**
     * This is the same branches request (page size 4, paging on) that isAppUnderDevelopment sends.
     */
    private Single<HomeData> getBranches() {
        GetBranchRequest request = new GetBranchRequest();
        request.setPageSize(4);
        request.setPagingEnabled(true);
        return generalServices.getBranches(request).subscribeOn(Schedulers.io()).map(response -> {
            HomeData data = new HomeData();
            data.setBranches(response.getState() == 100 && response.getResult() != null ? response.getResult() : new ArrayList<>());
            return data;
        });
    }

    /**
     * This loader reads getServices() from the response instead of getResult(), but the same
     * state-100 and non-null check applies.
     */
    private Single<HomeData> getMostSelling() {
        GetServicesRequest request = new GetServicesRequest();
        request.setSortBy(7);
        request.setPagingEnabled(true);
        return providerServices.getServices(request).subscribeOn(Schedulers.io()).map(response -> {
            HomeData data = new HomeData();
            data.setMostSellingServices(response.getState() == 100 && response.getServices() != null ? response.getServices() : new ArrayList<>());
            return data;
        });
    }

    /**
     * This request is a plain BaseRequest with no fields set.
     */
    private Single<HomeData> getAdSlider() {
        return generalServices.getAdSlider(new BaseRequest()).subscribeOn(Schedulers.io()).map(response -> {
            HomeData data = new HomeData();
            data.setAds(response.getState() == 100 && response.getResult() != null ? response.getResult() : new ArrayList<>());
            return data;
        });
    }

    private Single<HomeData> getAbout() {
        // On failure the about text is empty, so the home screen shows its empty placeholder.
        return generalServices.getAbout(new GetAboutRequest("Covid19")).subscribeOn(Schedulers.io()).map(response -> {
            HomeData data = new HomeData();
            if (response.getState() == 100 && response.getResult() != null)
                data.setAboutApp(response.getResult());
            else
                data.setAboutApp(new AboutApp());
            return data;
        });

    }

    /**
     * The returned SingleLiveEvent is empty at first and gets one value later. For example, if
     * five calls succeed but the branches call throws UnknownHostException, the merge errors and
     * doOnError posts NO_INTERNET with null data. No SUCCESS is posted, even though the other
     * sections had arrived. The subscribe callbacks are empty because the doOn hooks do the
     * posting. The empty error consumer keeps the error from being rethrown as unhandled.
     */
    public LiveData<DataSource<HomeData>> getHomeData() {
        SingleLiveEvent<DataSource<HomeData>> liveData = new SingleLiveEvent<>();
        // The five list sections start out empty, so a SUCCESS result carries non-null lists even
        // when a call returned nothing. aboutApp has no preset value and is filled only from
        // getAbout's emission.
        HomeData data = new HomeData();
        data.setBusinessTypes(new ArrayList<>());
        data.setOffers(new ArrayList<>());
        data.setBranches(new ArrayList<>());
        data.setMostSellingServices(new ArrayList<>());
        data.setAds(new ArrayList<>());
        // each request fills only its own part; the parts are merged into the shared result
        disposable.add(Single.merge(Arrays.asList(getBusinessTypes(),
                getOffers(),
                getBranches(),
                getMostSelling(),
                getAdSlider(),
                getAbout()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(homeData -> {
                    // This runs on the main thread because of observeOn, so the six emissions
                    // update data one at a time. The null and empty checks keep each emission from
                    // overwriting the sections that it never set.
                    if (homeData.getBusinessTypes() != null && !homeData.getBusinessTypes().isEmpty())
                        data.setBusinessTypes(homeData.getBusinessTypes());
                    if (homeData.getOffers() != null && !homeData.getOffers().isEmpty())
                        data.setOffers(homeData.getOffers());
                    if (homeData.getBranches() != null && !homeData.getBranches().isEmpty())
                        data.setBranches(homeData.getBranches());
                    // The about request always gives a text (an empty one when it failed).
                    if (homeData.getAboutApp() != null)
                        data.setAboutApp(homeData.getAboutApp());
                    if (homeData.getMostSellingServices() != null && !homeData.getMostSellingServices().isEmpty())
                        data.setMostSellingServices(homeData.getMostSellingServices());
                    if (homeData.getAds() != null && !homeData.getAds().isEmpty())
                        data.setAds(homeData.getAds());
                }).doOnError(throwable -> {
                    // UnknownHostException becomes NO_INTERNET. Any other error becomes ERROR
                    // carrying the throwable's message, which can be null.
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }).doOnComplete(() -> liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, data, ""))).subscribe(homeData -> {
                }, throwable -> {
                }));
        return liveData;
    }
    /**
     * The branches request is used here only for its state. State 111 posts APP_UNDER_DEVELOPMENT,
     * with the server message as both the data and the message. UnknownHostException posts
     * NO_INTERNET. Any other response or error posts nothing, so observers receive no value in
     * those cases.
     */
    public LiveData<DataSource<String>> isAppUnderDevelopment() {
        SingleLiveEvent<DataSource<String>> liveData = new SingleLiveEvent<>();
        GetBranchRequest request = new GetBranchRequest();
        request.setPageSize(4);
        request.setPagingEnabled(true);
         disposable.add(generalServices.getBranches(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b->{
             if (b.getState()==111){
                 liveData.postValue(new DataSource<>(DataSource.Status.APP_UNDER_DEVELOPMENT, b.getMessage(), b.getMessage()));
             }
         },throwable -> {
             if (throwable instanceof UnknownHostException){
                 liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
             }
         }));
         return liveData;
    }
}
