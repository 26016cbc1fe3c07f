/*
 * Holds the observable values that BaseFragment and the screens watch, plus a CompositeDisposable
 * that collects a screen's Rx subscriptions. The loading flag starts false and the API error
 * starts empty, so observers first see no loader and no message. All subscriptions added through
 * getCompositeDisposable are disposed together when the view model is cleared.
 */
package base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrivo.glamera.utils.SingleLiveEvent;

import errors.ApiError;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the screens' view models: the loading flag, the one-shot events that the base screens
 * turn into messages (server error, generic error, no internet, hide the keyboard), and the view
 * state that the state layouts show: 1 loading, 2 content, 3 empty or error, 4 no internet
 * ({@code DataStatus}).
 */
public abstract class BaseViewModel extends ViewModel {
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<ApiError> apiError = new MutableLiveData<>();
    private final SingleLiveEvent<Void> error = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> noInternetEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> requestStartEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> hideKeyboardEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Integer> state = new SingleLiveEvent<>();
    /**
     * Disposed in onCleared; after that, RxJava disposes any disposable added to it at once
     * instead of keeping it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public MutableLiveData<ApiError> getApiError() {
        return apiError;
    }

    public SingleLiveEvent<Void> getError() {
        return error;
    }

    public SingleLiveEvent<Void> getNoInternetEvent() {
        return noInternetEvent;
    }

    public SingleLiveEvent<Void> getRequestStartEvent() {
        return requestStartEvent;
    }

    public SingleLiveEvent<Void> getHideKeyboardEvent() {
        return hideKeyboardEvent;
    }

    /** The view state that content_general and list_general show. */
    public SingleLiveEvent<Integer> getState() {
        return state;
    }

    /**
     * Nothing checks the range; the value is passed on as given.
     */
    public void setState(int viewState) {
        state.setValue(viewState);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    protected void onCleared() {
        // Disposing stops every collected subscription, so no result reaches this model after the
        // screen is gone.
        compositeDisposable.dispose();
        super.onCleared();
    }
}
