/*
 * Declares the calls used while making or changing a booking: the provider's employees, off days
 * and employee time slots, promo code checks, booking creation and update, and the
 * checkout-preparation and payment-status calls. Each posts its request object as the body and
 * returns a Single holding the parsed reply. The interface keeps no state, so any order between
 * these calls is set by the code that uses them.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.CheckPromoCodeRequest;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.request.GetBookingTimeSlotsRequest;
import com.evrivo.glamera.data.remote.request.GetProviderEmployeesRequest;
import com.evrivo.glamera.data.remote.request.GetProviderOffDaysRequest;
import com.evrivo.glamera.data.remote.request.HyperPayCheckPaymentStatusRequest;
import com.evrivo.glamera.data.remote.request.HyperPayPreparePaymentRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BookingTimeSlotsResponse;
import com.evrivo.glamera.data.remote.response.CreateBookingResponse;
import com.evrivo.glamera.data.remote.response.HyperPayPreparePaymentResponse;
import com.evrivo.glamera.data.remote.response.PromoCodeResponse;
import com.evrivo.glamera.data.remote.response.ProviderEmployeesResponse;
import com.evrivo.glamera.data.remote.response.ProviderOffDaysResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CreateBookingServices {
    @POST("Employee/GetBasicEmployee")
    Single<ProviderEmployeesResponse> getProviderEmployees(@Body GetProviderEmployeesRequest requestBody);

    @POST("WorkingHours/GetAccountOffDays")
    Single<ProviderOffDaysResponse> getProviderOffDays(@Body GetProviderOffDaysRequest requestBody);

    @POST("v2/BookingService/GetEmployeeTimeSlots")
    Single<BookingTimeSlotsResponse> getBookingTimeSlots(@Body GetBookingTimeSlotsRequest requestBody);


    /**
     * createBooking and updateBooking share both the request type and the response type and differ
     * only in path, so one CreateBookingRequest shape serves both.
     */
    @POST("v2/Booking/GlameraCreateWithPayment")
    Single<CreateBookingResponse> createBooking(@Body CreateBookingRequest requestBody);


    @POST("v2/Booking/Update")
    Single<CreateBookingResponse> updateBooking(@Body CreateBookingRequest requestBody);

    @POST("v2/OffersSetting/CheckPromocodeValidation")
    Single<PromoCodeResponse> checkPromoCode(@Body CheckPromoCodeRequest requestBody);


    @POST("Payment/PrepareCheckout")
    Single<HyperPayPreparePaymentResponse> hyperPayPreparePayment(@Body HyperPayPreparePaymentRequest requestBody);

    /**
     * The payment-status reply is read only as a BaseResponse, unlike the preparation call, which
     * has its own response type.
     */
    @POST("Payment/GetPaymentStatus")
    Single<BaseResponse> hyperPayCheckPaymentStatus(@Body HyperPayCheckPaymentStatusRequest requestBody);

}
