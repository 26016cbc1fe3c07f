package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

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

import md.a;

import rc.k_2;

/**
 * Builds the home screen from six independent requests and maps server failures to a DataSource
 * status for the UI.
 */
public class HomeRepository extends BaseRepository {

    private ProviderServices providerServices;
    private GeneralServices generalServices;

    public HomeRepository(ProviderServices providerServices, GeneralServices generalServices) {
        this.providerServices = providerServices;
        this.generalServices = generalServices;
    }

    private k_2<HomeData> getBusinessTypes() {
        GetBuisnessRequest request = new GetBuisnessRequest();
        request.setMasterCodeId(13);
        return generalServices.getBusinessTypes(request).k(a.c()).c(response -> {
            HomeData data = new HomeData();
            // State 100 with a non-null result counts as success; anything else yields an empty
            // list so the merge step skips it.
            data.setBusinessTypes(response.getState() == 100 && response.getResult() != null ? response.getResult() : new ArrayList<>());
            return data;
        });
    }

    private k_2<HomeData> getOffers() {
        GetOffersRequest request = new GetOffersRequest(true, 5);
        request.setOfferType(3);
        return providerServices.getOffers(request).k(a.c()).c(response -> {
            HomeData data = new HomeData();
            data.setOffers(response.getState() == 100 && response.getResult() != null ? response.getResult().getBasicOfferList() : new ArrayList<>());
            return data;
        });
    }

    private k_2<HomeData> getBranches() {
        GetBranchRequest request = new GetBranchRequest();
        request.setPageSize(4);
        request.setPagingEnabled(true);
        return generalServices.getBranches(request).k(a.c()).c(response -> {
            HomeData data = new HomeData();
            data.setBranches(response.getState() == 100 && response.getResult() != null ? response.getResult() : new ArrayList<>());
            return data;
        });
    }

    private k_2<HomeData> getMostSelling() {
        GetServicesRequest request = new GetServicesRequest();
        request.setSortBy(7);
        request.setPagingEnabled(true);
        return providerServices.getServices(request).k(a.c()).c(response -> {
            HomeData data = new HomeData();
            data.setMostSellingServices(response.getState() == 100 && response.getServices() != null ? response.getServices() : new ArrayList<>());
            return data;
        });
    }

    private k_2<HomeData> getAdSlider() {
        return generalServices.getAdSlider(new BaseRequest()).k(a.c()).c(response -> {
            HomeData data = new HomeData();
            data.setAds(response.getState() == 100 && response.getResult() != null ? response.getResult() : new ArrayList<>());
            return data;
        });
    }

    private k_2<HomeData> getAbout() {
        // On failure this sets ads, not about text, to an empty list; the merge ignores empty
        // lists, so the shown ads are unaffected.
        return generalServices.getAbout(new GetAboutRequest("Covid19")).k(a.c()).c(response -> {
            HomeData data = new HomeData();
            if (response.getState() == 100 && response.getResult() != null)
                data.setAboutApp(response.getResult());
            else
                data.setAds(new ArrayList<>());
            return data;
        });

    }

    /**
     * Each part defaults to an empty list, so a request that fails its state check or returns null
     * leaves that section empty instead of null.
     */
    public LiveData<DataSource<HomeData>> getHomeData() {
        SingleLiveEvent<DataSource<HomeData>> liveData = new SingleLiveEvent<>();
        HomeData data = new HomeData();
        data.setBusinessTypes(new ArrayList<>());
        data.setOffers(new ArrayList<>());
        data.setBranches(new ArrayList<>());
        data.setMostSellingServices(new ArrayList<>());
        data.setAds(new ArrayList<>());
        // each request fills only its own part; the parts are merged into the shared result
        disposable.c(k_2.d(Arrays.asList(getBusinessTypes(),
                getOffers(),
                getBranches(),
                getMostSelling(),
                getAdSlider(),
                getAbout()))
                .v(md.a.b())
                .l(uc.a.a())
                .g(homeData -> {
                    // A part is copied only when non-null and non-empty; an empty list from one
                    // request never overwrites the part another request filled.
                    if (homeData.getBusinessTypes() != null && !homeData.getBusinessTypes().isEmpty())
                        data.setBusinessTypes(homeData.getBusinessTypes());
                    if (homeData.getOffers() != null && !homeData.getOffers().isEmpty())
                        data.setOffers(homeData.getOffers());
                    if (homeData.getBranches() != null && !homeData.getBranches().isEmpty())
                        data.setBranches(homeData.getBranches());
                    // The about text has no empty-list default, so it stays null unless the about
                    // request succeeds.
                    if (homeData.getAboutApp() != null)
                        data.setAboutApp(homeData.getAboutApp());
                    if (homeData.getMostSellingServices() != null && !homeData.getMostSellingServices().isEmpty())
                        data.setMostSellingServices(homeData.getMostSellingServices());
                    if (homeData.getAds() != null && !homeData.getAds().isEmpty())
                        data.setAds(homeData.getAds());
                }).f(throwable -> {
                    // Any single request error ends the whole merge: no SUCCESS is posted and the
                    // partly filled data is dropped.
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }).d(() -> liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, data, ""))).r());
        return liveData;
    }
    /**
     * Reuses the branches request only to detect state 111, which posts APP_UNDER_DEVELOPMENT with
     * the server message as both data and text.
     */
    public LiveData<DataSource<String>> isAppUnderDevelopment() {
        SingleLiveEvent<DataSource<String>> liveData = new SingleLiveEvent<>();
        GetBranchRequest request = new GetBranchRequest();
        request.setPageSize(4);
        request.setPagingEnabled(true);
         disposable.c(generalServices.getBranches(request).k(md.a.b()).g(uc.a.a()).i(b->{
             // Any other state posts nothing, so observers see a value only in the 111 case or on
             // a missing host.
             if (b.getState()==111){
                 liveData.postValue(new DataSource<>(DataSource.Status.APP_UNDER_DEVELOPMENT, b.getMessage(), b.getMessage()));
             }
         },throwable -> {
             // Errors other than UnknownHostException are dropped without posting.
             if (throwable instanceof UnknownHostException){
                 liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
             }
         }));
         return liveData;
    }
}
