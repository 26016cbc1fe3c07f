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

import rc.k_2;

import uf.a;
import uf.f_2;
import uf.o_2;
import uf.t_2;

/**
 * Booking lookup, rating, reporting, invoice and cancellation endpoints.
 */
public interface BookingDetailsServices {
    @o_2("v2/Booking/GetBookingList")
    k_2<BookingResponse> getBooking(@a BookingRequest requestBody);

    @o_2("v2/Booking/GlameraBookingDetail")
    k_2<BookingDetailsResponse> getBookingDetails(@a BookingDetailsRequest requestBody);


    @o_2("Booking/GlameraBookingProblems")
    k_2<BaseResponse> reportBooking(@a ReportBookingRequest requestBody);

    @o_2("SystemCodes/GetGlameraReportingReasons")
    k_2<GetReportBookingResponse> getReportsReasons(@a BaseRequest requestBody);

    @o_2("v2/Ranks/Create")
    k_2<BaseResponse> rateBooking(@a RateBookingRequest requestBody);

    @o_2("v2/BookingService/Delete")
    k_2<BaseResponse> deleteBookingService(@a DeleteBookingServiceRequest requestBody);


    /**
     * getInvoices and getInvoicesByOne both take InvoicesRequest. Which one is called decides
     * whether the reply is a list (TransactionResponse) or a single invoice (InvoiceOneResponse).
     */
    @o_2("Transactions/GetInvoices")
    k_2<TransactionResponse> getInvoices(@a InvoicesRequest requestBody);

    @o_2("Transactions/GetOne")
    k_2<InvoiceOneResponse> getInvoicesByOne(@a InvoicesRequest requestBody);


    @o_2("SystemCodes/GetGlameraCancellationReasons")
    k_2<GetCancellationReasonsResponse> getCancellationReasons(@a GetCancellationReasonsRequest requestBody);


    @o_2("Booking/UpdateBookingStatus")
    k_2<BaseResponse> updateBookingStatus(@a UpdateBookingStatusRequest requestBody);


    /**
     * Despite the method name, the path is a home pop-up data endpoint. Its response type is
     * IsClientHasUnRatedBookingResponse.
     */
    @o_2("GlameraHome/PopUpData")
    k_2<IsClientHasUnRatedBookingResponse>  isClientHasUnRatedBooking(@a GetIsClientHasUnRatedBookingRequest requestBody);

    /**
     * This is the only method here that uses f_2 instead of o_2. It passes bookingId as a named
     * parameter with no request body.
     */
    @f_2("Booking/CheckCancel")
    k_2<BaseResponse> checkCancelBooking(@t_2("bookingId") int bookingId);

}
