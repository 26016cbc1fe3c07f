/*
 * Wraps each authentication and profile call of AuthServices so that a screen receives the outcome
 * as a LiveData of DataSource. Every public method follows one path: it makes a fresh
 * SingleLiveEvent, subscribes to the service's Single on the io scheduler, observes on the Android
 * main thread, and posts one DataSource whose status comes from the reply's State or from the kind
 * of error. Sign-in, the second sign-up step, account creation, phone verification and profile
 * fetches write the returned user or profile into AppPreferences, and the push-token and log-out
 * calls set a push-token flag there; AppPreferences is the state these methods share. Every
 * subscription is added to the inherited disposable, which must be injected before the first call.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.EditProfileRequest;
import com.evrivo.glamera.data.remote.request.GetProfileRequest;
import com.evrivo.glamera.data.remote.request.LogOutRequest;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.data.remote.request.ResendVerificationCodeRequest;
import com.evrivo.glamera.data.remote.request.SignInRequest;
import com.evrivo.glamera.data.remote.request.SignUpRequest;
import com.evrivo.glamera.data.remote.request.SignUpSecondStepRequest;
import com.evrivo.glamera.data.remote.request.VerifyPhoneNumberRequest;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.utils.ResourceProvider;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AuthRepository extends BaseRepository {

    /**
     * Source of the Single replies that each public method subscribes to; the repository adds no
     * caching or retry around them.
     */
    private AuthServices authService;
    /**
     * Local store for the logged-in User, the profile and the push-token flag; each write happens
     * only inside a success branch, so a failed or unreachable call leaves the stored values as
     * they were.
     */
    private AppPreferences appPreferences;
    private ResourceProvider resourceProvider;


    /**
     * The disposable field is not set here; it is injected afterwards, so no request method may
     * run before injection or disposable.add throws a NullPointerException.
     */
    public AuthRepository(AuthServices authService, AppPreferences appPreferences, ResourceProvider resourceProvider) {
        this.authService = authService;
        this.appPreferences = appPreferences;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Signs in. When the reply has State 100 and a non-null result, that result is stored as the
     * logged-in user and SUCCESS is posted with the whole reply; State 100 with a null result
     * counts as API_FAIL, with the server's message and no data.
     */
    public LiveData<DataSource<AuthResponse>> signIn(SignInRequest request) {
        SingleLiveEvent<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // runs both handlers on the main thread, so the AppPreferences writes below happen there.
        disposable.add(authService.signIn(request, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both checks are needed: a State 100 reply without a result is treated as a
                    // failure, so nothing is stored for it.
                    if (response.getState() == 100 && response.getResult() != null) {
                        appPreferences.setLoggedInUser(response.getResult());
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        // Failure values carry null data, so an observer must check the status
                        // before reading the data.
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    // Only an unresolvable host becomes NO_INTERNET with a fixed text; any other
                    // throwable becomes ERROR with its own message, which can be null.
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }));
        // Returned at once, before the reply arrives; the value is posted later, so callers must
        // observe it rather than read it straight away.
        return liveData;
    }

    /**
     * First sign-up step: same success rule as signIn, but nothing is stored locally, so no user
     * is logged in after this step; the result reaches the caller only inside the reply.
     */
    public LiveData<DataSource<AuthResponse>> signUpFirstStep(SignUpRequest request) {
        SingleLiveEvent<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(authService.signUpFirstStep(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }));
        return liveData;
    }

    /**
     * Second sign-up step: same success rule as signIn, and on success the returned user becomes
     * the stored logged-in user.
     */
    public LiveData<DataSource<AuthResponse>> signUpSecondStep(SignUpSecondStepRequest request) {
        SingleLiveEvent<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(authService.signUpSecondStep(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        appPreferences.setLoggedInUser(response.getResult());
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }));
        return liveData;
    }

    /**
     * Uses the resend-verification-code endpoint, the same one resendVerificationCode calls;
     * success needs only State 100, with no check on a result, and no local state is touched.
     */
    public LiveData<DataSource<BaseResponse>> forgotPassword(ResendVerificationCodeRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(authService.resendVerificationCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }));
        return liveData;
    }

    /**
     * Three outcomes: SUCCESS stores the returned user as logged in; State 109 posts NOT_REGISTER
     * so the caller can tell it apart from other failures; any other State gives API_FAIL.
     */
    public LiveData<DataSource<AuthResponse>> verifyPhoneNumber(VerifyPhoneNumberRequest request) {
        SingleLiveEvent<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(authService.verifyPhoneNumber(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        appPreferences.setLoggedInUser(response.getResult());
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        // Example: State 109 posts NOT_REGISTER with the server's message and null
                        // data; State 100 with a null result also lands in this branch but, not
                        // being 109, posts API_FAIL.
                        if (response.getState() == 109)
                            liveData.postValue(new DataSource<>(DataSource.Status.NOT_REGISTER, null, response.getMessage()));
                        else
                            liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }));
        return liveData;
    }

    /**
     * Same call and same status mapping as forgotPassword; a success changes no stored data.
     */
    public LiveData<DataSource<BaseResponse>> resendVerificationCode(ResendVerificationCodeRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(authService.resendVerificationCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }));
        return liveData;
    }

    /**
     * Creates the account in one call and, like signUpSecondStep, stores the returned user only
     * when State is 100 and the result is non-null.
     */
    public LiveData<DataSource<AuthResponse>> createAccount(SignUpRequest request) {
        SingleLiveEvent<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(authService.createAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        appPreferences.setLoggedInUser(response.getResult());
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }));
        return liveData;
    }

    /**
     * Reduces the reply to a flag: SUCCESS carries Boolean.TRUE whenever State is 100, whatever
     * the result holds, while every failure carries null, so observers must check the status
     * before unboxing.
     */
    public LiveData<DataSource<Boolean>> addOrGet(SignUpRequest request) {
        SingleLiveEvent<DataSource<Boolean>> liveData = new SingleLiveEvent<>();
        disposable.add(authService.addOrGet(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, Boolean.TRUE, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }));
        return liveData;
    }

    /**
     * Fetches the stored user's profile with a fallback: each failure status carries the last
     * stored profile as its data, so a screen can still show it offline; only SUCCESS carries the
     * fresh reply.
     */
    public LiveData<DataSource<ProfileResponse>> getProfile() {
        SingleLiveEvent<DataSource<ProfileResponse>> liveData = new SingleLiveEvent<>();
        //Send local profile data
        ProfileResponse localResponse = new ProfileResponse();
        // Built before the request, so the fallback is the profile as stored when getProfile was
        // called, not a value written later.
        localResponse.setResult(appPreferences.getLoggedInProfile());
        // Without a logged-in user getLoggedInUser() is an empty user, so client id 0 is sent.
        disposable.add(authService.getProfile(new GetProfileRequest(appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On success the profile is stored first and then mirrored into the cached
                    // user, so both stored records agree before SUCCESS is posted.
                    if (response.getState() == 100 && response.getResult() != null) {
                        appPreferences.setLoggedInProfile(response.getResult());
                        updateLocalUserData(response);
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        // API_FAIL here carries localResponse, unlike the other methods, where
                        // failures carry null data.
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, localResponse, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, localResponse, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, localResponse, throwable.getMessage()));
                }));
        return liveData;
    }

    /**
     * Copies only the name and image path from the fresh profile onto the stored User and saves it
     * back; other user fields, such as the client id, stay as they were. It is only reached after
     * the result was checked to be non-null, so getResult() is non-null here.
     */
    private void updateLocalUserData(ProfileResponse response) {
        User user = appPreferences.getLoggedInUser();
        user.setName(response.getResult().getName());
        user.setImagePath(response.getResult().getImagePath());
        appPreferences.setLoggedInUser(user);
    }

    /**
     * On State 100 records that the token was sent, so the flag reflects the last successful push;
     * a failed or unreachable push leaves the flag unchanged.
     */
    public LiveData<DataSource<BaseResponse>> pushDeviceToken(PushDeviceTokenRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(authService.pushDeviceToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        appPreferences.setPushTokenSent(true);
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }));
        return liveData;
    }

    /**
     * Only a successful reply clears the push-token flag; a failed or unreachable log-out leaves
     * it as it was, and no other stored data is changed here.
     */
    public LiveData<DataSource<BaseResponse>> logOut(LogOutRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(authService.logOut(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        // The device token must be sent again (with the next user's id).
                        appPreferences.setPushTokenSent(false);
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }));
        return liveData;
    }


    /**
     * Sends the edit; success needs only State 100, and failures carry null data as elsewhere.
     */
    public LiveData<DataSource<BaseResponse>> editProfile(EditProfileRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(authService.editProfile(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        // Starts a second request whose results land only in AppPreferences; its
                        // LiveData is not observed, and the edit's SUCCESS is posted without
                        // waiting, so the stored name and image can change after observers see
                        // SUCCESS.
                        getProfile();
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }));
        return liveData;
    }

    /**
     * Sends a new BaseRequest with no fields set here; success needs only State 100, and this
     * method changes no stored data.
     */
    public LiveData<DataSource<BaseResponse>> deleteMyAccount() {
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(authService.deleteMyAccount(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException)
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                }));
        return liveData;
    }

}
