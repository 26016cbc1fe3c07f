/*
 * Declares the endpoints for existing bookings: list and detail reads, reporting and rating,
 * removing a service from a booking, invoices, cancellation reasons, status updates, the
 * unrated-booking pop-up check and the cancel check. Every method except checkCancelBooking posts
 * a request object as the body; checkCancelBooking is a GET whose only input is a query parameter.
 * Each call returns a Single. With Retrofit's RxJava 2 adapter, nothing is sent until the Single
 * is subscribed, and a non-success HTTP status reaches the subscriber as an error.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.BookingDetailsRequest;
import com.evrivo.glamera.data.remote.request.BookingRequest;
import com.evrivo.glamera.data.remote.request.DeleteBookingServiceRequest;
import com.evrivo.glamera.data.remote.request.GetCancellationReasonsRequest;
import com.evrivo.glamera.data.remote.request.GetIsClientHasUnRatedBookingRequest;
import com.evrivo.glamera.data.remote.request.InvoicesRequest;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.request.ReportBookingRequest;
import com.evrivo.glamera.data.remote.request.UpdateBookingStatusRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.data.remote.response.BookingResponse;
import com.evrivo.glamera.data.remote.response.GetCancellationReasonsResponse;
import com.evrivo.glamera.data.remote.response.GetReportBookingResponse;
import com.evrivo.glamera.data.remote.response.IsClientHasUnRatedBookingResponse;
import com.evrivo.glamera.data.remote.response.TransactionResponse;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BookingDetailsServices {
    @POST("v2/Booking/GetBookingList")
    Single<BookingResponse> getBooking(@Body BookingRequest requestBody);

    @POST("v2/Booking/GlameraBookingDetail")
    Single<BookingDetailsResponse> getBookingDetails(@Body BookingDetailsRequest requestBody);


    @POST("Booking/GlameraBookingProblems")
    Single<BaseResponse> reportBooking(@Body ReportBookingRequest requestBody);

    @POST("SystemCodes/GetGlameraReportingReasons")
    Single<GetReportBookingResponse> getReportsReasons(@Body BaseRequest requestBody);

    @POST("v2/Ranks/Create")
    Single<BaseResponse> rateBooking(@Body RateBookingRequest requestBody);

    @POST("v2/BookingService/Delete")
    Single<BaseResponse> deleteBookingService(@Body DeleteBookingServiceRequest requestBody);


    /**
     * getInvoices and getInvoicesByOne take the same InvoicesRequest type but post to different
     * paths and parse their replies into different response classes.
     */
    @POST("Transactions/GetInvoices")
    Single<TransactionResponse> getInvoices(@Body InvoicesRequest requestBody);

    @POST("Transactions/GetOne")
    Single<InvoiceOneResponse> getInvoicesByOne(@Body InvoicesRequest requestBody);


    @POST("SystemCodes/GetGlameraCancellationReasons")
    Single<GetCancellationReasonsResponse> getCancellationReasons(@Body GetCancellationReasonsRequest requestBody);


    @POST("Booking/UpdateBookingStatus")
    Single<BaseResponse> updateBookingStatus(@Body UpdateBookingStatusRequest requestBody);


    /**
     * The path sits under GlameraHome rather than Booking, and the reply is parsed as
     * IsClientHasUnRatedBookingResponse.
     */
    @POST("GlameraHome/PopUpData")
    Single<IsClientHasUnRatedBookingResponse>  isClientHasUnRatedBooking(@Body GetIsClientHasUnRatedBookingRequest requestBody);

    /**
     * Retrofit appends bookingId to the URL, so 42 yields Booking/CheckCancel?bookingId=42; as a
     * GET, it sends no body.
     */
    @GET("Booking/CheckCancel")
    Single<BaseResponse> checkCancelBooking(@Query("bookingId") int bookingId);

}
