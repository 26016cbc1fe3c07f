/*
 * Loads the list of report reasons and sends a report for one booking through BookingRepository.
 * The request starts with problem id -1, meaning no reason is chosen. The activity sets the
 * booking id and the chosen reason's id, and two-way binding sets the comment. loadReasons and
 * sendReport each turn isLoading on, hand the repository's LiveData to a MediatorLiveData, and
 * turn it off when a result arrives; the activity observes reasonsLiveData and reportResult.
 * submit() emits REASON_ERROR and sends nothing while no reason is chosen.
 */
package com.evrivo.glamera.ui.booking.booking_list.report_booking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ReportBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetReportBookingResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class ReportBookingViewModel extends BaseViewModel {

    private BookingRepository repository;
    ReportBookingRequest request;
    private MediatorLiveData<DataSource<GetReportBookingResponse>> reasonsLiveData;
    private MediatorLiveData<DataSource<BaseResponse>> reportResult;
    private SingleLiveEvent<Integer> validationError;

    // Error types
    static final int REASON_ERROR = 19;

    public ReportBookingViewModel(BookingRepository repository) {
        this.repository = repository;
        request = new ReportBookingRequest();
        reasonsLiveData = new MediatorLiveData<>();
        reportResult = new MediatorLiveData<>();
        validationError = new SingleLiveEvent<>();
        // submit() compares against this exact -1, so both places must use the same value.
        request.setReportProblemId(-1);
    }

    private void onReasonsLoaded(DataSource result) {

        // hide loader
        getIsLoading().setValue(false);

        // setValue delivers at once on the main thread, unlike the postValue the rating screen
        // uses.
        reasonsLiveData.setValue(result);
    }

    private void onReportSent(DataSource result) {

        // hide loader
        getIsLoading().setValue(false);

        reportResult.setValue(result);
    }

    private void sendReport() {

        // show loader
        getIsLoading().setValue(true);

        // Each call to submit adds another source to reportResult, and results from all of them
        // are forwarded.
        LiveData<DataSource<BaseResponse>> reportLiveData = repository.reportBooking(request);

        // add to source
        reportResult.addSource(reportLiveData, result-> onReportSent(result));
    }

    /**
     * Called by the activity's fetchReasons right after it sets the LOADING state.
     */
    void loadReasons() {

        // show loader
        getIsLoading().setValue(true);

        LiveData<DataSource<GetReportBookingResponse>> reportLiveData = repository.getReportingReasons();

        // add to source
        reasonsLiveData.addSource(reportLiveData, result-> onReasonsLoaded(result));
    }

    /*__________Two way data binding_________*/
    public void setComment(CharSequence text) {
        // text must not be null, since toString() is called on it.
        request.setReportComment(text.toString());
    }

    /*__________Live Data_________*/
    LiveData<DataSource<GetReportBookingResponse>> getReasonsLiveData() {
        return reasonsLiveData;
    }

    LiveData<Integer> getValidationError() {
        return validationError;
    }

    LiveData<DataSource<BaseResponse>> getReportResult() {
        return reportResult;
    }

    /*__________Public Methods_________*/
    public void submit() {

        // no reason selected
        if (request.getReportProblemId() == -1) {
            validationError.setValue(REASON_ERROR);
            return;
        }

        sendReport();
    }

    @Override
    protected void onCleared() {
        // Releases the repository's work before the base class cleanup.
        repository.dispose();
        super.onCleared();
    }
}
