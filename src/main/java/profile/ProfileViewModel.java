/*
 * Holds the profile screen's results and its one-shot UI events. Public fire methods trigger
 * SingleLiveEvents that the fragment turns into navigation or dialogs. loadProfile,
 * loadWalletHistory, deleteAccount and logOut each attach a repository LiveData to a
 * MediatorLiveData, and a private handler passes or filters each reply into the LiveData the
 * fragment observes. Delete and log-out raise the shared loading flag before the call, and their
 * handlers lower it. The auth repository is disposed when the view model is cleared.
 */
package profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.LogOutRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.data.repo.WalletRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import errors.ApiError;

import base.BaseViewModel;

public class ProfileViewModel extends BaseViewModel {

    private AuthRepository authRepository;
    /**
     * Results are MediatorLiveData so repository LiveData can be attached with addSource; a
     * mediator observes its sources only while it has an active observer of its own.
     */
    private MediatorLiveData<DataSource<ProfileResponse>> profileLiveData;
    private MediatorLiveData<BaseResponse> deleteAccountResult;
    private MediatorLiveData<DataSource<BaseResponse>> logOutResult;
    /**
     * These Void events carry no payload and only signal that the matching action was requested.
     */
    private SingleLiveEvent<Void> editProfileEvent;
    private SingleLiveEvent<Void> favouritesEvent;
    private SingleLiveEvent<Void> addressesEvent;
    private SingleLiveEvent<Void> walletEvent;
    private SingleLiveEvent<Void> aboutEvent;
    private SingleLiveEvent<Void> changeCityEvent;
    private SingleLiveEvent<Void> changeLanguageEvent;
    private SingleLiveEvent<Void> shareAppEvent;
    private SingleLiveEvent<Void> offerEvent;
    private SingleLiveEvent<Void> deleteAccountEvent;
    private SingleLiveEvent<Void> logOutEvent;
    private SingleLiveEvent<Void> signInEvent;
    private SingleLiveEvent<Void> invoicesEvent;
    private WalletRepository walletRepository;
    private MediatorLiveData<DataSource<GetWalletResponse>> walletLiveData;

    /**
     * Built by ProfileViewModel_Factory. Every LiveData is created here and never reassigned, so
     * no getter returns null.
     */
    public ProfileViewModel(AuthRepository authRepository, WalletRepository walletRepository) {
        this.authRepository = authRepository;
        profileLiveData = new MediatorLiveData<>();
        deleteAccountResult = new MediatorLiveData<>();
        logOutResult = new MediatorLiveData<>();
        editProfileEvent = new SingleLiveEvent<>();
        favouritesEvent = new SingleLiveEvent<>();
        addressesEvent = new SingleLiveEvent<>();
        walletEvent = new SingleLiveEvent<>();
        aboutEvent = new SingleLiveEvent<>();
        changeCityEvent = new SingleLiveEvent<>();
        changeLanguageEvent = new SingleLiveEvent<>();
        shareAppEvent = new SingleLiveEvent<>();
        deleteAccountEvent = new SingleLiveEvent<>();
        logOutEvent=new SingleLiveEvent<>();
        signInEvent=new SingleLiveEvent<>();
        offerEvent=new SingleLiveEvent<>();
        invoicesEvent=new SingleLiveEvent<>();

        this.walletRepository = walletRepository;
        walletLiveData = new MediatorLiveData<>();
    }

    private void handleWalletHistory(DataSource<GetWalletResponse> responseDataSource) {
        // postValue hands the value to the main thread, so several quick posts may collapse into
        // the last one; the other handlers use setValue.
        walletLiveData.postValue(responseDataSource);
    }

    /**
     * Lowers the loading flag for every status, then routes the reply. SUCCESS publishes the body
     * to deleteAccountResult, API_FAIL wraps the server message in an ApiError with code 1, and
     * ERROR and NO_INTERNET fire their events; any other status publishes nothing.
     */
    private void handleDeleteAccount(DataSource<BaseResponse> responseDataSource) {
        getIsLoading().setValue(false);
        if(responseDataSource.status == DataSource.Status.SUCCESS){
            deleteAccountResult.setValue(responseDataSource.data);
        }
        else if(responseDataSource.status==DataSource.Status.API_FAIL){
            getApiError().setValue(new ApiError(1,responseDataSource.message));
        }
        else if(responseDataSource.status==DataSource.Status.ERROR){
            getError().call();
        }
        else if(responseDataSource.status==DataSource.Status.NO_INTERNET){
            getNoInternetEvent().call();
        }
    }

    private void handleProfile(DataSource<ProfileResponse> responseDataSource) {
        // Passes every status straight through; the fragment decides whether to bind the profile
        // or report an error.
        profileLiveData.setValue(responseDataSource);
    }

    private void handleLogOut(DataSource<BaseResponse> responseDataSource) {
        // Unlike delete, every status, failures included, reaches logOutResult.
        getIsLoading().setValue(false);
        logOutResult.setValue(responseDataSource);
    }

    LiveData<Void> getChangeLanguageEvent() {
        return changeLanguageEvent;
    }

    void loadWalletHistory() {
        // Each call attaches the LiveData returned by getWalletHistory; the fragment calls this
        // only in logged-in mode.
        walletLiveData.addSource(walletRepository.getWalletHistory(true), this::handleWalletHistory);
    }

    LiveData<Void> getChangeCityEvent() {
        return changeCityEvent;
    }

    LiveData<Void> getDeleteAccountEvent() {
        return deleteAccountEvent;
    }

    void deleteAccount(){
        // The loading flag is raised before the request and lowered in handleDeleteAccount.
        getIsLoading().setValue(true);
        deleteAccountResult.addSource(authRepository.deleteMyAccount(),this::handleDeleteAccount);
    }

    LiveData<Void> getEditProfileEvent() {
        return editProfileEvent;
    }

    void loadProfile() {
        // No loading flag is set here; the fragment sets DataStatus.LOADING itself before calling.
        profileLiveData.addSource(authRepository.getProfile(), this::handleProfile);
    }

    LiveData<Void> getLogOutEvent() {
        return logOutEvent;
    }

    void logOut(LogOutRequest logOutRequest){
        getIsLoading().setValue(true);
        logOutResult.addSource(authRepository.logOut(logOutRequest),this::handleLogOut);
    }

    /**
     * Public fire
     */

    public void fireAboutEvent() {
        aboutEvent.call();
    }

    public void fireAddressesEvent() {
        addressesEvent.call();
    }

    public void fireChangeCityEvent() {
        changeCityEvent.call();
    }

    public void fireDeleteAccountEvent() {
        deleteAccountEvent.call();
    }

    LiveData<BaseResponse> getDeleteAccountResult() {
        return deleteAccountResult;
    }

    public void fireEditProfileEvent() {
        editProfileEvent.call();
    }

    public void fireFavouritesEvent() {
        favouritesEvent.call();
    }

    LiveData<DataSource<ProfileResponse>> getProfileLiveData() {
        return profileLiveData;
    }

    LiveData<DataSource<GetWalletResponse>> getWalletLiveData() {
        return walletLiveData;
    }

    public void fireInvoicesEvent() {
        invoicesEvent.call();
    }

    public void fireChangeLanguageEvent() {
        changeLanguageEvent.call();
    }

    public void fireLogOutEvent(){
        logOutEvent.call();
    }

    LiveData<DataSource<BaseResponse>> getLogOutResult() {
        return logOutResult;
    }

    public void fireOfferEvent() {
        offerEvent.call();
    }

    public void fireShareAppEvent() {
        shareAppEvent.call();
    }

    public void fireSignInEvent() {
        signInEvent.call();
    }

    public void fireWalletEvent() {
        walletEvent.call();
    }

    LiveData<Void> getAboutEvent() {
        return aboutEvent;
    }

    LiveData<Void> getAddressesEvent() {
        return addressesEvent;
    }

    LiveData<Void> getFavouritesEvent() {
        return favouritesEvent;
    }

    LiveData<Void> getInvoicesEvent() {
        return invoicesEvent;
    }

    LiveData<Void> getOfferEvent() {
        return offerEvent;
    }

    LiveData<Void> getWalletEvent() {
        return walletEvent;
    }

    LiveData<Void> getShareAppEvent() {
        return shareAppEvent;
    }

    LiveData<Void> getSignInEvent() {
        return signInEvent;
    }

    @Override
    protected void onCleared() {
        // Disposes the auth repository before the base class finishes clearing.
        authRepository.dispose();
        super.onCleared();
    }
}
