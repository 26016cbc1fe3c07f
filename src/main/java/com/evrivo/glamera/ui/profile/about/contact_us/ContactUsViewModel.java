/*
 * Checks the message, builds a request from the four fields and forwards the repository's result
 * to the screen through a mediator. The shared loading flag is set before the call and cleared
 * when a result arrives. The repository is disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.profile.about.contact_us;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ContactUsRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

/**
 * Sends the contact form; an empty message is refused with validation error 1 before any request.
 */
public class ContactUsViewModel extends BaseViewModel {

    private final GeneralRepository repository;
    private final MediatorLiveData<DataSource<BaseResponse>> sendResult = new MediatorLiveData<>();
    private final SingleLiveEvent<Integer> validationError = new SingleLiveEvent<>();

    public ContactUsViewModel(GeneralRepository repository) {
        this.repository = repository;
    }

    void send(String name, String mobile, String subject, String message) {
        // Only the message is checked, and only after trimming. "   " fails with code 1 and no
        // request is made, while " hi " passes and is sent untrimmed. Name, mobile and subject may
        // be empty.
        if (message.trim().isEmpty()) {
            validationError.setValue(1);
            return;
        }
        // The subject goes into the constructor and the other three fields are set afterwards.
        ContactUsRequest request = new ContactUsRequest(subject);
        request.setSenderName(name);
        request.setMobileNumber(mobile);
        request.setMessage(message);
        // The keyboard is hidden and loading is set before the request starts, so the spinner is
        // up before any result can arrive.
        getHideKeyboardEvent().call();
        getIsLoading().setValue(true);
        // Each send adds another source to the same mediator. A value from any added source clears
        // loading and is forwarded to the screen.
        sendResult.addSource(repository.contactUs(request), result -> {
            getIsLoading().setValue(false);
            sendResult.setValue(result);
        });
    }

    LiveData<DataSource<BaseResponse>> getSendResult() {
        return sendResult;
    }

    LiveData<Integer> getValidationError() {
        return validationError;
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class runs its own cleanup.
        repository.dispose();
        super.onCleared();
    }
}
