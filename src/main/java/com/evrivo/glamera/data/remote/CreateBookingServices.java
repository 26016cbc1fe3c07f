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

import rc.k_2;

import uf.a;
import uf.o_2;

/**
 * Endpoints for building, paying for and updating a booking.
 */
public interface CreateBookingServices {
    @o_2("Employee/GetBasicEmployee")
    k_2<ProviderEmployeesResponse> getProviderEmployees(@a GetProviderEmployeesRequest requestBody);

    @o_2("WorkingHours/GetAccountOffDays")
    k_2<ProviderOffDaysResponse> getProviderOffDays(@a GetProviderOffDaysRequest requestBody);

    /**
     * Time slots come from a BookingService path, not from the Booking or WorkingHours paths used
     * by the nearby methods.
     */
    @o_2("v2/BookingService/GetEmployeeTimeSlots")
    k_2<BookingTimeSlotsResponse> getBookingTimeSlots(@a GetBookingTimeSlotsRequest requestBody);


    /**
     * Create and update share CreateBookingRequest and CreateBookingResponse. Only the path tells
     * them apart.
     */
    @o_2("v2/Booking/GlameraCreateWithPayment")
    k_2<CreateBookingResponse> createBooking(@a CreateBookingRequest requestBody);


    @o_2("v2/Booking/Update")
    k_2<CreateBookingResponse> updateBooking(@a CreateBookingRequest requestBody);

    @o_2("v2/OffersSetting/CheckPromocodeValidation")
    k_2<PromoCodeResponse> checkPromoCode(@a CheckPromoCodeRequest requestBody);


    /**
     * Payment preparation and status checking are separate calls. A caller needs the
     * HyperPayPreparePaymentResponse before it can ask for status.
     */
    @o_2("Payment/PrepareCheckout")
    k_2<HyperPayPreparePaymentResponse> hyperPayPreparePayment(@a HyperPayPreparePaymentRequest requestBody);

    /**
     * Returns only BaseResponse, so the payment outcome has to be read from the base fields.
     */
    @o_2("Payment/GetPaymentStatus")
    k_2<BaseResponse> hyperPayCheckPaymentStatus(@a HyperPayCheckPaymentStatusRequest requestBody);

}
