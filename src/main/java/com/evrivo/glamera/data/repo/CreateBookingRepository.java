/*
 * Step one loads the employees and the off days side by side and merges them into one
 * BookingStepOneData. Step two sends or updates the booking, checks promo codes and runs the
 * HyperPay prepare and status calls. Every call goes through the inherited request helper with a
 * check on the reply. The merged and altered calls also pass a mapping function that replaces the
 * reply with the value the screen needs.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.BookingStepOneData;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.CreateBookingServices;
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

import java.util.ArrayList;

import io.reactivex.Single;

/**
 * The two booking steps: the provider's employees, off days and free time slots, then the promo
 * code, the booking itself and its online payment.
 */
public class CreateBookingRepository extends BaseRepository {
    private CreateBookingServices createBookingServices;
    private AppPreferences appPreferences;

    public CreateBookingRepository(CreateBookingServices createBookingServices, AppPreferences appPreferences) {
        this.createBookingServices = createBookingServices;
        this.appPreferences = appPreferences;
    }

    /**
     * Who can do the service (all employees when serviceId is null) and the provider's off days
     * (week days); off days that fail to load give an empty list.
     */
    public LiveData<DataSource<BookingStepOneData>> getStepOneData(int accountSetupId, Integer serviceId) {
        GetProviderEmployeesRequest request = new GetProviderEmployeesRequest(accountSetupId);
        request.setServiceId(serviceId);
        // Filled in two stages: the off days inside the zip function, the employees in the mapping
        // function after the check. It therefore holds both only once that function has run.
        BookingStepOneData data = new BookingStepOneData();
        // zip waits for both replies, and if either call throws, the whole Single fails. So only
        // an off-days reply that arrives with a bad state or no result is softened into an empty
        // list.
        Single<ProviderEmployeesResponse> call = Single.zip(createBookingServices.getProviderEmployees(request),
                createBookingServices.getProviderOffDays(new GetProviderOffDaysRequest(accountSetupId)), (employees, offDays) -> {
                    // For example, state 100 with result [5, 6] keeps those two days, while state
                    // 100 with a null result, or any other state, gives an empty list, never null.
                    data.setOffDays(offDays.getState() == 100 && offDays.getResult() != null ? offDays.getResult() : new ArrayList<>());
                    return employees;
                });
        // The check looks only at the employees reply; on success the caller receives data in
        // place of the raw reply.
        return request(call, r -> r.getEmployees() != null, r -> {
            data.setEmployees(r.getEmployees());
            return data;
        });
    }

    public LiveData<DataSource<BookingTimeSlotsResponse>> getTimeSlots(GetBookingTimeSlotsRequest request) {
        // Requires the hour slots list.
        return request(createBookingServices.getBookingTimeSlots(request), r -> r.getHourSlots() != null);
    }

    public LiveData<DataSource<CreateBookingResponse>> createBooking(CreateBookingRequest request) {
        // Requires Result in the reply.
        return request(createBookingServices.createBooking(request), r -> r.getResult() != null);
    }

    public LiveData<DataSource<CreateBookingResponse>> updateBooking(CreateBookingRequest request) {
        // Uses the same request type and check as createBooking, sent to the update call.
        return request(createBookingServices.updateBooking(request), r -> r.getResult() != null);
    }

    /** A valid code comes back with the code itself kept on the result. */
    public LiveData<DataSource<PromoCodeResponse>> checkPromoCode(CheckPromoCodeRequest request) {
        return request(createBookingServices.checkPromoCode(request), r -> r.getResult() != null, r -> {
            // Runs after the check, so getResult() is not null here. The code as the client typed
            // it is copied onto the result, so the screen gets it back together with the answer.
            r.getResult().setPromoCode(request.getPromocode());
            return r;
        });
    }

    public LiveData<DataSource<HyperPayPreparePaymentResponse>> prepareHyperPay(HyperPayPreparePaymentRequest request) {
        // Requires Result in the reply.
        return request(createBookingServices.hyperPayPreparePayment(request), r -> r.getResult() != null);
    }

    /** SUCCESS only once the checkout is paid. */
    public LiveData<DataSource<BaseResponse>> checkHyperPayStatus(HyperPayCheckPaymentStatusRequest request) {
        // Any reply passes the check, so whether the checkout is paid shows only in the reply's
        // state.
        return request(createBookingServices.hyperPayCheckPaymentStatus(request), r -> true);
    }
}
