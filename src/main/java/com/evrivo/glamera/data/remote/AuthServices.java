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

import rc.k_2;

import uf.a;
import uf.i_2;
import uf.o_2;

/**
 * Account endpoints. Path prefixes and letter case differ between methods ("v2/Account" and
 * "v2/account"), so copy each path exactly as written.
 */
public interface AuthServices {
    @o_2("Account/Auth")
    k_2<AuthResponse> signIn(@a SignInRequest requestBody, @i_2("AppId") int AppId);

    @o_2("v2/Account/Create")
    k_2<AuthResponse> createAccount(@a SignUpRequest requestBody);

    /**
     * Uses the same SignUpRequest type as createAccount and signUpFirstStep but returns
     * BaseResponse, so it yields no AuthResponse.
     */
    @o_2("v2/account/addorget")
    k_2<BaseResponse> addOrGet(@a SignUpRequest requestBody);


    /**
     * First of the two sign-up steps. signUpSecondStep, at "GlameraSetAccountInfo", completes the
     * account. Phone verification endpoints sit between the two.
     */
    @o_2("v2/Account/RegisterGlameraUser")
    k_2<AuthResponse> signUpFirstStep(@a SignUpRequest requestBody);

    @o_2("v2/account/VerifyPhoneNumber")
    k_2<AuthResponse> verifyPhoneNumber(@a VerifyPhoneNumberRequest requestBody);

    @o_2("v2/Account/ResendVerifyCode")
    k_2<BaseResponse> resendVerificationCode(@a ResendVerificationCodeRequest requestBody);

    @o_2("v2/Account/GlameraSetAccountInfo")
    k_2<AuthResponse> signUpSecondStep(@a SignUpSecondStepRequest requestBody);

    @o_2("v2/client/GlameraClientProfile")
    k_2<ProfileResponse> getProfile(@a GetProfileRequest requestBody);

    @o_2("Account/EditClientProfile")
    k_2<BaseResponse> editProfile(@a EditProfileRequest requestBody);

    /**
     * Takes the plain BaseRequest with no extra fields.
     */
    @o_2("UserAndBranchHandleForMobile/DeleteMyAccount")
    k_2<BaseResponse> deleteMyAccount(@a BaseRequest requestBody);


    /**
     * logOut and pushDeviceToken post to the same path and differ only in request type. Changing
     * this path affects both methods.
     */
    @o_2("GalemeraUsersToken/UpdateLoginStatus")
    k_2<BaseResponse> logOut(@a LogOutRequest requestBody);

    @o_2("GalemeraUsersToken/UpdateLoginStatus")
    k_2<BaseResponse> pushDeviceToken(@a PushDeviceTokenRequest requestBody);



}
