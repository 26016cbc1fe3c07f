/*
 * Each method builds its request object, passes the service's Single to the inherited request
 * helper along with a check on the reply body, and returns the LiveData the screen observes. The
 * client id is read from AppPreferences when a call is made, so the booking list and the
 * unrated-booking lookup use whoever is logged in at that moment. checkCancelBooking alone
 * subscribes by hand. That lets it turn a reply with a state other than 100 into API_FAIL while
 * still passing the reply and its message along. Its subscription goes into the inherited
 * disposable.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.BookingDetailsServices;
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
import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The client's bookings: lists, details, cancelling, rating and reporting, and the invoices.
 */
public class BookingRepository extends BaseRepository {
    /** Bookings per page of the booking list. */
    private static final int PAGE_SIZE = 10;

    private BookingDetailsServices bookingServices;
    private AppPreferences appPreferences;

    public BookingRepository(BookingDetailsServices bookingServices, AppPreferences appPreferences) {
        this.bookingServices = bookingServices;
        this.appPreferences = appPreferences;
    }

    public LiveData<DataSource<BookingResponse>> getBooking(int bookingType, int page) {
        // Fetches one page of PAGE_SIZE bookings of the given type for the current client. The
        // page number is sent unchanged, and any reply passes the check, even one that holds no
        // bookings.
        return request(bookingServices.getBooking(new BookingRequest(PAGE_SIZE, true, page, appPreferences.getLoggedInUser().getClientId(), bookingType)), r -> true);
    }

    public LiveData<DataSource<BookingDetailsResponse>> getBookingDetails(int bookingId) {
        // The check requires the details object; the activity still tests it for null before
        // showing anything.
        return request(bookingServices.getBookingDetails(new BookingDetailsRequest(bookingId)), r -> r.getBookingDetails() != null);
    }

    /**
     * A booking that may no longer be cancelled comes back as API_FAIL carrying the reply, whose
     * message the screen shows.
     */
    public LiveData<DataSource<BaseResponse>> checkCancelBooking(int bookingId) {
        // A new holder is made for each call, so each check gets its own result.
        SingleLiveEvent<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        // The call runs on the io scheduler and its result is handled on the main thread, and
        // adding it to the disposable lets the owner stop a check still in flight. State 100 is
        // the only SUCCESS: a reply with state 0, for example, posts API_FAIL with that reply and
        // its message. A thrown error goes through failure() instead.
        disposable.add(bookingServices.checkCancelBooking(bookingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> liveData.postValue(new DataSource<>(response.getState() == 100
                                ? DataSource.Status.SUCCESS : DataSource.Status.API_FAIL, response, response.getMessage())),
                        throwable -> liveData.postValue(failure(throwable))));
        // Returned at once while still empty; the value is posted when the reply or the error
        // arrives.
        return liveData;
    }

    public LiveData<DataSource<BaseResponse>> updateBookingStatus(UpdateBookingStatusRequest request) {
        // Any reply passes the check; nothing in the body is required.
        return request(bookingServices.updateBookingStatus(request), r -> true);
    }

    public LiveData<DataSource<GetCancellationReasonsResponse>> getCancellationReasons() {
        // The reasons list in Result must be present.
        return request(bookingServices.getCancellationReasons(new GetCancellationReasonsRequest(false)), r -> r.getResult() != null);
    }

    public LiveData<DataSource<BaseResponse>> rateBooking(RateBookingRequest request) {
        // Any reply passes the check, as with updateBookingStatus.
        return request(bookingServices.rateBooking(request), r -> true);
    }

    public LiveData<DataSource<BaseResponse>> reportBooking(ReportBookingRequest request) {
        // Any reply passes the check.
        return request(bookingServices.reportBooking(request), r -> true);
    }

    public LiveData<DataSource<GetReportBookingResponse>> getReportingReasons() {
        // A plain BaseRequest carries no booking or client id.
        return request(bookingServices.getReportsReasons(new BaseRequest()), r -> r.getResult() != null);
    }

    /** Removes one service line from a booking. */
    public LiveData<DataSource<BaseResponse>> deleteBookingService(int bookingServiceId) {
        // Takes the id of the booking-service line, which BookingDetailsActivity reads with
        // getBookingServiceId(), not the booking's own id.
        return request(bookingServices.deleteBookingService(new DeleteBookingServiceRequest(bookingServiceId)), r -> true);
    }

    /** The logged-in client's invoices (the server knows the client by the token). */
    public LiveData<DataSource<TransactionResponse>> getInvoices() {
        // Requires the transactions list in the reply.
        return request(bookingServices.getInvoices(new InvoicesRequest()), r -> r.getTransactions() != null);
    }

    public LiveData<DataSource<InvoiceOneResponse>> getInvoiceByOne(int invoiceId) {
        // Uses the same request type as the list, with only the id of the one invoice set.
        InvoicesRequest request = new InvoicesRequest();
        request.setId(invoiceId);
        return request(bookingServices.getInvoicesByOne(request), r -> r.getResult() != null);
    }

    /** SUCCESS always carries a Result; its NotRatedBooking is null when every booking is rated. */
    public LiveData<DataSource<IsClientHasUnRatedBookingResponse>> isClientHasUnRatedBooking() {
        // The client id is read now, so the check follows the current login.
        return request(bookingServices.isClientHasUnRatedBooking(
                new GetIsClientHasUnRatedBookingRequest(appPreferences.getLoggedInUser().getClientId())), r -> r.getResult() != null);
    }
}
