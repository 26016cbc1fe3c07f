/*
 * Holds the cancellation request and runs three repository calls for the cancel screen: loading
 * reasons, checking whether the booking can be cancelled, and updating the booking's status. Each
 * call raises the loading flag and adds the repository's LiveData as a source of a
 * MediatorLiveData. The matching callback lowers the flag and republishes the result for the
 * activity to observe. onCancelClicked is the entry point: it either emits an error code for a
 * missing reason or starts the check, and the activity calls submitCancellation afterwards.
 */
package com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.UpdateBookingStatusRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetCancellationReasonsResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class CancelBookingViewModel extends BaseViewModel {


    private BookingRepository repository;

    private MediatorLiveData<DataSource<GetCancellationReasonsResponse>> reasonsResult;
    private MediatorLiveData<DataSource<BaseResponse>> updateResult;
    private MediatorLiveData<DataSource<BaseResponse>> checkResult;
    private SingleLiveEvent<Integer> reasonError;

    /**
     * Package-visible so the activity can set the booking and reason ids directly; a reason id of
     * -1 is what onCancelClicked treats as none chosen.
     */
    UpdateBookingStatusRequest request;

    public CancelBookingViewModel(BookingRepository repository) {
        super();
        this.repository = repository;
        request = new UpdateBookingStatusRequest();
        reasonsResult = new MediatorLiveData<>();
        updateResult = new MediatorLiveData<>();
        checkResult = new MediatorLiveData<>();
        request.setBookingStatus(-1);
        request.setClassType("Glamera_User");
        request.setCancellationReasonId(-1);
        reasonError = new SingleLiveEvent<>();
    }

    private void checkCancelBooking() {
        getIsLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> data = repository.checkCancelBooking(request.getId());
        // Each call adds another source to the mediator; earlier sources are never removed here.
        checkResult.addSource(data, this::onCheckResult);
    }

    private void onUpdateResult(DataSource<BaseResponse> result) {
        getIsLoading().setValue(false);
        updateResult.setValue(result);
    }

    private void onCheckResult(DataSource<BaseResponse> result) {
        getIsLoading().setValue(false);
        checkResult.setValue(result);
    }

    private void onReasonsResult(DataSource<GetCancellationReasonsResponse> result) {
        getIsLoading().setValue(false);
        reasonsResult.setValue(result);
    }

    void submitCancellation() {
        getIsLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> data = repository.updateBookingStatus(request);
        // The update sends the whole request, including the reason id, the comment and the fixed
        // values set in the constructor.
        updateResult.addSource(data, this::onUpdateResult);
    }

    void loadCancellationReasons() {
        getIsLoading().setValue(true);
        LiveData<DataSource<GetCancellationReasonsResponse>> data = repository.getCancellationReasons();
        reasonsResult.addSource(data, this::onReasonsResult);
    }

    LiveData<DataSource<BaseResponse>> getUpdateResult() {
        return updateResult;
    }

    LiveData<DataSource<BaseResponse>> getCheckResult() {
        return checkResult;
    }

    public void setCancellationComment(CharSequence cancellationComment) {
        request.setCancellationComment(cancellationComment.toString());
    }

    LiveData<DataSource<GetCancellationReasonsResponse>> getReasonsResult() {
        return reasonsResult;
    }

    LiveData<Integer> getReasonError() {
        return reasonError;
    }

    public void onCancelClicked() {
        // 18 signals that no cancellation reason has been chosen yet
        if (request.getCancellationReasonId() == -1)
            reasonError.setValue(18);
        else
            checkCancelBooking();
    }

    @Override
    protected void onCleared() {
        // Releases the repository through dispose before the base class finishes clearing.
        repository.dispose();
        super.onCleared();
    }
}
