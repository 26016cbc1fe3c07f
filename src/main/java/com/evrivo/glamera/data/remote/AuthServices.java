/*
 * Declares the account endpoints: sign-in, the staged registration and phone verification calls,
 * profile reads and edits, account deletion, and the login-status update. Each method posts its
 * request object as the body, converted by the configured converter, and returns a Single holding
 * the parsed reply. With Retrofit's RxJava 2 adapter, nothing is sent until the Single is
 * subscribed. The interface keeps no state and sets no call order of its own.
 */
package com.evrivo.glamera.data.remote;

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

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthServices {
    /**
     * The int given as AppId goes out as a header of that name, turned into text, next to the
     * body; passing 3 sends the header value "3".
     */
    @POST("Account/Auth")
    Single<AuthResponse> signIn(@Body SignInRequest requestBody, @Header("AppId") int AppId);

    @POST("v2/Account/Create")
    Single<AuthResponse> createAccount(@Body SignUpRequest requestBody);

    @POST("v2/account/addorget")
    Single<BaseResponse> addOrGet(@Body SignUpRequest requestBody);


    @POST("v2/Account/RegisterGlameraUser")
    Single<AuthResponse> signUpFirstStep(@Body SignUpRequest requestBody);

    /**
     * Path segments differ in case ("v2/account/..." and "v2/Account/..."), and each string is
     * sent exactly as written, so changing the case changes the request URL.
     */
    @POST("v2/account/VerifyPhoneNumber")
    Single<AuthResponse> verifyPhoneNumber(@Body VerifyPhoneNumberRequest requestBody);

    @POST("v2/Account/ResendVerifyCode")
    Single<BaseResponse> resendVerificationCode(@Body ResendVerificationCodeRequest requestBody);

    @POST("v2/Account/GlameraSetAccountInfo")
    Single<AuthResponse> signUpSecondStep(@Body SignUpSecondStepRequest requestBody);

    @POST("v2/client/GlameraClientProfile")
    Single<ProfileResponse> getProfile(@Body GetProfileRequest requestBody);

    @POST("Account/EditClientProfile")
    Single<BaseResponse> editProfile(@Body EditProfileRequest requestBody);

    @POST("UserAndBranchHandleForMobile/DeleteMyAccount")
    Single<BaseResponse> deleteMyAccount(@Body BaseRequest requestBody);


    /**
     * logOut and pushDeviceToken post to the same path; only the body type differs between the two
     * calls.
     */
    @POST("GalemeraUsersToken/UpdateLoginStatus")
    Single<BaseResponse> logOut(@Body LogOutRequest requestBody);

    @POST("GalemeraUsersToken/UpdateLoginStatus")
    Single<BaseResponse> pushDeviceToken(@Body PushDeviceTokenRequest requestBody);



}
