/*
 * Wraps the remote general-information endpoints so each call returns a LiveData that later
 * receives one DataSource result. Each public method takes or builds a request, runs the service
 * call on the RxJava io scheduler and adds the subscription to the inherited disposable container.
 * Replies are judged by their state code: a reply counts as a success only when the state equals
 * 100, plus a non-null payload for the fetch calls. Thrown errors become NO_INTERNET or ERROR.
 * Because every call adds to the container, it must be set before any method here runs.
 */
package com.evrivo.glamera.data.repo;

import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.CountryDetails;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.CountryInfo;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.request.ActionOnAdRequest;
import com.evrivo.glamera.data.remote.request.ContactUsRequest;
import com.evrivo.glamera.data.remote.request.CountryDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetAboutRequest;
import com.evrivo.glamera.data.remote.request.GetAdsRequest;
import com.evrivo.glamera.data.remote.request.GetBranchRequest;
import com.evrivo.glamera.data.remote.request.GetCitiesRequest;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.data.remote.response.CountryDetailsResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.ProviderAddressResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;

public class GeneralRepository extends BaseRepository{

    /**
     * Every method, public or private, reaches the server only through this service.
     */
    private GeneralServices generalServices;
    /**
     * Read only by getAds, to attach the logged-in client's id to the ads request.
     */
    private AppPreferences appPreferences;

    /**
     * Only the two collaborators are passed in; GeneralRepository_Factory.get assigns the
     * inherited disposable container after this constructor returns.
     */
    public GeneralRepository(AppPreferences appPreferences, GeneralServices generalServices) {
        this.appPreferences = appPreferences;
        this.generalServices = generalServices;
    }


    /**
     * Example: a reply with state 100 and a non-null result posts SUCCESS carrying the whole
     * response, while state 100 with a null result posts API_FAIL with the server's message and no
     * data.
     */
    public LiveData<DataSource<CitiesResponse>> getCities(String countryId){
        MutableLiveData<DataSource<CitiesResponse>> data = new SingleLiveEvent<>();
        disposable.add(generalServices.getCities(new GetCitiesRequest(countryId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res->{
                    data.postValue(res.getState() == 100 && res.getResult() != null ?
                            new DataSource<>(DataSource.Status.SUCCESS,res,res.getMessage()) :
                            new DataSource<>(DataSource.Status.API_FAIL,null,res.getMessage()));
                },err->{
                    // An UnknownHostException, thrown when the host name cannot be resolved, is
                    // reported as no connection with the fixed "No Internet" text. Any other
                    // throwable becomes ERROR with its own message, which may be null.
                    if (err instanceof UnknownHostException)
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    else
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,err.getMessage()));
                }));

        return data;
    }

    /**
     * businessTypeId is boxed, so it may be null; it is passed to the request unchanged.
     */
    public LiveData<DataSource<GetAdsResponse>> getAds(int locationId, Integer businessTypeId){
        MutableLiveData<DataSource<GetAdsResponse>> data = new SingleLiveEvent<>();

        GetAdsRequest getAdsRequest = new GetAdsRequest(locationId);
        getAdsRequest.setBusinessTypeId(businessTypeId);
        // The client id is added only for a logged-in user, so anonymous requests go out without
        // it.
        if (appPreferences.isLoggedIn())
            getAdsRequest.setClientId(appPreferences.getLoggedInUser().getClientId());

        disposable.add(generalServices.getAds(getAdsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res->{
                    data.postValue(res.getState() == 100 && res.getResult() != null ?
                            new DataSource<>(DataSource.Status.SUCCESS,res,res.getMessage()) :
                            new DataSource<>(DataSource.Status.API_FAIL,null,res.getMessage()));
                },err->{
                    if (err instanceof UnknownHostException)
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    else
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,err.getMessage()));
                }));

        return data;
    }

    public LiveData<DataSource<ProviderAddressResponse>> getBranches(GetBranchRequest getBranchRequest){
        MutableLiveData<DataSource<ProviderAddressResponse>> data = new SingleLiveEvent<>();
        disposable.add(generalServices.getBranches(getBranchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res->{
                    data.postValue(res.getState() == 100 && res.getResult() != null ?
                            new DataSource<>(DataSource.Status.SUCCESS,res,res.getMessage()) :
                            new DataSource<>(DataSource.Status.API_FAIL,null,res.getMessage()));
                },err->{
                    if (err instanceof UnknownHostException)
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    else
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,err.getMessage()));
                }));

        return data;
    }

    public LiveData<DataSource<AboutResponse>> getAbout(String fieldId){
        MutableLiveData<DataSource<AboutResponse>> data = new SingleLiveEvent<>();
        disposable.add(generalServices.getAbout(new GetAboutRequest(fieldId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res->{
                    data.postValue(res.getState() == 100 && res.getResult() != null ?
                            new DataSource<>(DataSource.Status.SUCCESS,res,res.getMessage()) :
                            new DataSource<>(DataSource.Status.API_FAIL,null,res.getMessage()));
                },err->{
                    if (err instanceof UnknownHostException)
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    else
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,err.getMessage()));
                }));

        return data;
    }


    /**
     * Unlike the fetch methods, success here depends on the state code alone, so a state-100 reply
     * posts SUCCESS whatever else it holds.
     */
    public LiveData<DataSource<BaseResponse>> contactUs(ContactUsRequest contactUsRequest){
        MutableLiveData<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(generalServices.contactUs(contactUsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res->{
                    data.postValue(res.getState() == 100 ?
                            new DataSource<>(DataSource.Status.SUCCESS,res,res.getMessage()) :
                            new DataSource<>(DataSource.Status.API_FAIL,null,res.getMessage()));
                },err->{
                    if (err instanceof UnknownHostException)
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    else
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,err.getMessage()));
                }));

        return data;
    }

    /**
     * Uses the same state-only success rule as contactUs; the caller supplies the whole settings
     * request.
     */
    public LiveData<DataSource<BaseResponse>> updateNotificationSettings(UpdateNotificationSettingsRequest request){
        MutableLiveData<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(generalServices.updateNotificationSettings(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res->{
                    data.postValue(res.getState() == 100 ?
                            new DataSource<>(DataSource.Status.SUCCESS,res,res.getMessage()) :
                            new DataSource<>(DataSource.Status.API_FAIL,null,res.getMessage()));
                },err->{
                    if (err instanceof UnknownHostException)
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    else
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,err.getMessage()));
                }));

        return data;
    }

    /**
     * Uses the same state-only success rule as contactUs, with a request built from locationId.
     */
    public LiveData<DataSource<BaseResponse>> actionOnAd(int locationId){
        MutableLiveData<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(generalServices.actionOnAd(new ActionOnAdRequest(locationId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res->{
                    data.postValue(res.getState() == 100 ?
                            new DataSource<>(DataSource.Status.SUCCESS,res,res.getMessage()) :
                            new DataSource<>(DataSource.Status.API_FAIL,null,res.getMessage()));
                },err->{
                    if (err instanceof UnknownHostException)
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    else
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,err.getMessage()));
                }));

        return data;
    }


    /**
     * Feeds getCountryInfo. An API-level failure is not an error here: any reply other than state
     * 100 with a non-empty list maps to a CountryInfo whose city list is empty. Network failures
     * still end the Single with an error.
     */
    private Single<CountryInfo> getCitiesList(String countryId){
        return generalServices.getCities(new GetCitiesRequest(countryId))
                .subscribeOn(Schedulers.io())
                .map(res->{
                    CountryInfo countryInfo = new CountryInfo();
                    countryInfo.setCities(res.getState() == 100 && res.getResult() != null && !res.getResult().isEmpty() ? res.getResult() : new ArrayList<>());
                    return countryInfo;
                });
    }

    /**
     * Also feeds getCountryInfo. Only the first detail code is kept, and a failed or empty reply
     * maps to null details instead of an error.
     */
    private Single<CountryInfo> getCountryDetails(String countryId){
        return generalServices.getCountryDetails(new CountryDetailsRequest(countryId))
                .subscribeOn(Schedulers.io())
                .map(res->{
                    CountryInfo countryInfo = new CountryInfo();
                    countryInfo.setCountryDetails(res.getState() == 100 && res.getDetailCodes() != null && !res.getDetailCodes().isEmpty() ? res.getDetailCodes().get(0) : null);
                    return countryInfo;
                });
    }

    /**
     * Sends the cities request keyed by countryId and the details request keyed by countryCode,
     * both on io threads, and merges the two Singles. SUCCESS is posted only after both have
     * completed. If either one throws, the error is posted and no SUCCESS follows. An API-level
     * failure inside either request still ends in SUCCESS, with the defaults set below.
     */
    public LiveData<DataSource<CountryInfo>> getCountryInfo(String countryId, String countryCode){
        MutableLiveData<DataSource<CountryInfo>> data = new SingleLiveEvent<>();

        // The defaults stay in place for any part whose emission brings nothing usable. Example:
        // cities returns three entries and the details reply fails, so SUCCESS carries those three
        // cities, the blank CountryDetails and an empty message.
        CountryInfo countryInfo = new CountryInfo();
        countryInfo.setCities(new ArrayList<>());
        countryInfo.setCountryDetails(new CountryDetails());
        // Both requests emit separately; each emission fills in the part of countryInfo it carries
        disposable.add(Single.merge(getCitiesList(countryId),getCountryDetails(countryCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(info->{
                    // Runs on the main thread because of observeOn, so the two emissions update
                    // countryInfo one after another; an empty city list leaves the default list in
                    // place.
                    if (info.getCities() != null && !info.getCities().isEmpty())
                        countryInfo.setCities(info.getCities());
                    if (info.getCountryDetails() != null)
                        countryInfo.setCountryDetails(info.getCountryDetails());
                })
                .doOnError(err->{
                    // The failure is reported to observers here. The empty error consumer passed
                    // to subscribe only keeps it from reaching RxJava's global error handler.
                    if (err instanceof UnknownHostException)
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    else
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,err.getMessage()));
                })
                .doOnComplete(()->{
                    // merge completes only after both sources succeed, so this posts once, with
                    // each part either filled in or left at its default.
                    data.postValue(new DataSource<>(DataSource.Status.SUCCESS,countryInfo,""));
                })
                .subscribe(info->{},err->{}));

        return data;
    }

    /**
     * No observeOn is applied, so the callbacks run on an io thread; postValue hands each result
     * over to the main thread for observers.
     */
    public LiveData<DataSource<List<Country>>> getCountries(){
        MutableLiveData<DataSource<List<Country>>> data = new SingleLiveEvent<>();
        CountryDetailsRequest countryDetailsRequest = new CountryDetailsRequest();
        // Unlike getCountryDetails, this request carries a master code id with paging disabled,
        // not a country id.
        countryDetailsRequest.setMasterCodeId("4");
        countryDetailsRequest.setPagingEnabled(false);

        disposable.add(generalServices.getCountryDetails(countryDetailsRequest)
                .subscribeOn(Schedulers.io())
                .subscribe(res->{
                    // A state-100 reply with an empty but non-null list still posts SUCCESS, with
                    // an empty country list.
                    if (res.getState() == 100 && res.getDetailCodes() != null){
                        List<Country> countries = new ArrayList<>();
                        // The stream API exists only from API level 24 (Android N), so older
                        // devices take the loop below, which builds the same list in the same
                        // order.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                            // English name, then the Arabic one (NameCultureVariant); field two
                            // comes before field one in the argument order.
                            countries = res.getDetailCodes().stream().map(countryDetails -> new Country(countryDetails.getId(),
                                    countryDetails.getFieldTwoValue(),countryDetails.getName(),countryDetails.getNameCultureVariant(),
                                    countryDetails.getFieldOneValue())).collect(Collectors.toList());
                        }
                        else{
                            for (CountryDetails countryDetails: res.getDetailCodes())
                                countries.add(new Country(countryDetails.getId(),
                                        countryDetails.getFieldTwoValue(),countryDetails.getName(),countryDetails.getNameCultureVariant(),
                                        countryDetails.getFieldOneValue()));
                        }
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS,countries,res.getMessage()));
                    }
                    else
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL,null,res.getMessage()));
                },err->{
                    if (err instanceof UnknownHostException)
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    else
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,err.getMessage()));
                }));

        return data;
    }

}
