/*
 * Shows the user's profile screen and turns each tap into navigation, a dialog or a server call.
 * The layout bindings receive ProfileViewModel, and every event the view model fires is observed
 * in observeViewModel, which sends it to a private on-handler; that handler opens an activity,
 * shows a confirm dialog, or starts a request whose reply comes back through a LiveData to a
 * handle-result method. appPreferences decides between logged-in and guest behaviour throughout,
 * and both log-out and account deletion clear it before opening sign-in. A local broadcast reloads
 * the profile whenever it arrives.
 */
package profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.other.ChooserAction;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.LogOutRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.about.AboutActivity;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;
import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;
import com.evrivo.glamera.ui.profile.invoices.InvoicesActivity;
import com.evrivo.glamera.ui.profile.offer.OfferActivity;
import com.evrivo.glamera.ui.profile.wallet.WalletActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.ImageUtils;
import com.evrivo.glamera.utils.DeviceUtils;
import com.evrivo.glamera.utils.action_chooser_pop_up.ActionChooserPopUp;

import app.databinding.ProfileBinding;

import share.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BaseFragment;

public class ProfileFragment extends BaseFragment<ProfileBinding, ProfileViewModel> {

    /**
     * Read for login state, country info and the logged-in user; it is filled in by
     * ProfileFragment_MembersInjector, which is why the field is package-private.
     */
    @Inject
    AppPreferences appPreferences;

    /**
     * Reloads the profile each time a local broadcast with action ACTION_UPDATE_PROFILE_INFO
     * arrives; it is registered in onStart and removed in onDetach.
     */
    private BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onProfileUpdated();
        }
    };
    // whether the profile update receiver is registered
    private boolean receiverRegistered = false;

    /**
     * Always sets the name, but swaps the placeholder for the real picture only when the image
     * path is non-null and non-empty; otherwise both image views keep the visibility they already
     * had.
     */
    private void bindProfile(Profile profile) {
        getBinding().userName.setText(profile.getName());
        if (profile.getImagePath() != null && !profile.getImagePath().isEmpty()) {
            getBinding().placeholderImage.setVisibility(View.GONE);
            getBinding().profileImage.setVisibility(View.VISIBLE);
            ImageUtils.loadProfileImage(getBinding().profileImage, profile.getImagePath());
        }
    }

    /**
     * The country code passed to the share dialog is null when no country has been chosen yet.
     */
    private void shareApp() {
        new ShareDialog.ShareBuilder(getBaseActivity())
                .setPath("share_app")
                .setTitle(getResources().getString(R.string.share_app_title))
                .setDescription(getResources().getString(R.string.share_app_body))
                .setCountryCode(appPreferences.getCountryInfo() != null ? appPreferences.getCountryInfo().getCountryNameCode() : null)
                .share();
    }

    /**
     * The ids 1 and 2 given to the two actions are exactly the ones applyLanguage switches on, so
     * the list and that switch must change together.
     */
    private void showLanguageChooser() {
        List<ChooserAction> actionList = new ArrayList<>();
        actionList.add(new ChooserAction(getResources().getString(R.string.english), 1));
        actionList.add(new ChooserAction(getResources().getString(R.string.arabic), 2));

        ActionChooserPopUp popUp = new ActionChooserPopUp();
        popUp.setTitle(getResources().getString(R.string.change_language));
        popUp.setSubtitle(getResources().getString(R.string.select_language));
        popUp.setActions(actionList);
        popUp.setOnActionSelectedListener(choice -> applyLanguage(choice));
        popUp.show(getChildFragmentManager(), "actionChooserPopUp");
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    /**
     * Called from initViews and from the broadcast receiver. Logged in: shows the loading state
     * and requests the profile, and handleProfileResult later switches to SHOW_DATA. Guest: no
     * request is made and data is shown at once.
     */
    public void onProfileUpdated() {
        if (appPreferences.isLoggedIn()) {
            getViewModel().setState(DataStatus.LOADING);
            getViewModel().loadProfile();
        } else {
            getViewModel().setState(DataStatus.SHOW_DATA);
        }
    }

    @Override
    public ProfileViewModel getViewModel() {
        // ViewModelProvider scoped to this fragment returns the same ProfileViewModel on every
        // call, so the many getViewModel() calls in this class share one instance and its
        // LiveData.
        return new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // Each observer uses the fragment as lifecycle owner, so values are delivered only while
        // the fragment is at least started and observers are dropped when it is destroyed.
        getViewModel().getProfileLiveData().observe(this, this::handleProfileResult);
        getViewModel().getDeleteAccountResult().observe(this, this::handleDeleteAccountResult);
        getViewModel().getLogOutResult().observe(this, this::handleLogOutResult);
        getViewModel().getEditProfileEvent().observe(this, this::onEditProfile);
        getViewModel().getFavouritesEvent().observe(this, this::onFavourites);
        getViewModel().getAddressesEvent().observe(this, this::onAddresses);
        getViewModel().getWalletEvent().observe(this, this::onWallet);
        getViewModel().getAboutEvent().observe(this, this::onAbout);
        getViewModel().getOfferEvent().observe(this, this::onOffer);
        getViewModel().getChangeCityEvent().observe(this, this::onChangeCity);
        getViewModel().getChangeLanguageEvent().observe(this, this::onChangeLanguage);
        getViewModel().getShareAppEvent().observe(this, this::onShareApp);
        getViewModel().getDeleteAccountEvent().observe(this, this::onDeleteAccount);
        getViewModel().getLogOutEvent().observe(this, this::onLogOut);
        getViewModel().getSignInEvent().observe(this, this::onSignIn);
        getViewModel().getInvoicesEvent().observe(this, this::onInvoices);
        getViewModel().getWalletLiveData().observe(this, this::handleWalletResult);
    }

    @Override
    protected void bindViewModel() {
        // Both the root and the header layouts get the view model so either can reach its fire
        // methods; setting the lifecycle owner lets the binding observe LiveData.
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().headerLayout.setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        bindLoggedInState();
        bindCountry();
        bindLanguage();
        // First profile load; later reloads come only from the broadcast receiver.
        onProfileUpdated();
    }

    @Override
    public void onDetach() {
        unregisterProfileReceiver();
        super.onDetach();
    }

    @Override
    public void onStart() {
        // registerProfileReceiver checks receiverRegistered, so once it is true later onStart
        // calls do not register the receiver again.
        registerProfileReceiver();
        super.onStart();
    }

    /**
     * Deletion starts only when the user presses the confirm button, which goes through
     * confirmDeleteAccount; Cancel has a null handler and the dialog can also be dismissed.
     */
    private void showDeleteAccountDialog() {
        new AnimatedDialogHelper.Builder(getBaseActivity())
                .setTitle(R.string.delete_account)
                .setMessage(R.string.delete_account_hint)
                .setPositiveButtonColor(getResources().getColor(R.color.red))
                .setPositiveButton(R.string.delete, fragment -> confirmDeleteAccount(fragment))
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    /**
     * Same dialog pattern as account deletion: only the confirm button reaches confirmLogOut and
     * sends the request.
     */
    private void showLogOutDialog() {
        new AnimatedDialogHelper.Builder(getBaseActivity())
                .setTitle(R.string.log_out)
                .setMessage(R.string.log_out_hint)
                .setPositiveButtonColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_out, fragment -> confirmLogOut(fragment))
                .setNegativeButton(getResources().getString(R.string.stay), null)
                .setCancelable(true)
                .show();
    }

    /**
     * Used for guests who tap favourites or invoices; warningText tells them why sign-in is
     * needed, and confirming opens SignInActivity.
     */
    private void showSignInDialog(String warningText) {
        new AnimatedDialogHelper.Builder(getBaseActivity())
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(warningText)
                .setPositiveButtonColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, fragment -> confirmSignIn(fragment))
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    /**
     * Called only from handleWalletResult, after a successful reply with a non-zero balance.
     */
    private void showBalanceView() {
        getBinding().walletBalanceLayout.setVisibility(View.VISIBLE);
    }

    private void unregisterProfileReceiver() {
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(profileUpdateReceiver);
    }

    private void clearAppPreferences() {
        appPreferences.clearPreferences();
    }

    /**
     * Guest mode hides the logged-in block and shows the sign-in row. Only logged-in mode shows
     * the addresses, wallet, log-out and delete rows and requests the wallet history, whose reply
     * reaches handleWalletResult.
     */
    private void bindLoggedInState() {
        if (appPreferences.isLoggedIn()) {
            getBinding().loggedInLayout.setVisibility(View.VISIBLE);
            getBinding().addressesLayout.setVisibility(View.VISIBLE);
            getBinding().walletLayout.setVisibility(View.VISIBLE);
            getBinding().logOutLayout.setVisibility(View.VISIBLE);
            getBinding().deleteAccountLayout.setVisibility(View.VISIBLE);

            getViewModel().loadWalletHistory();
        } else {
            getBinding().loggedInLayout.setVisibility(View.GONE);
            getBinding().signInLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handle result
     */

    private void handleProfileResult(DataSource<ProfileResponse> profileResponseDataSource) {
        // Binds any profile that came back, even alongside a failed status, then lets handleError
        // report the failure; SHOW_DATA is set in every case, so the loading state set in
        // onProfileUpdated ends for success and failure alike.
        if (profileResponseDataSource.data != null && profileResponseDataSource.data.getResult() != null)
            bindProfile(profileResponseDataSource.data.getResult());
        if (profileResponseDataSource.status != DataSource.Status.SUCCESS)
            handleError(profileResponseDataSource);
        getViewModel().setState(DataStatus.SHOW_DATA);
    }

    private void handleDeleteAccountResult(BaseResponse baseResponse) {
        // Reached only after a successful deletion, because handleDeleteAccount in the view model
        // posts to this LiveData only on success; local preferences are wiped before sign-in
        // opens.
        clearAppPreferences();
        openSignIn();
    }

    private void handleWalletResult(DataSource<GetWalletResponse> getWalletResponseDataSource) {
        // Shows the balance row only for a successful reply whose balance text is neither "0" nor
        // "0.0"; for example "150.0" shows it and "0" keeps it hidden. Failed replies change
        // nothing.
        if (getWalletResponseDataSource.status == DataSource.Status.SUCCESS) {
            if (getWalletResponseDataSource.data != null
                    && getWalletResponseDataSource.data.getCurrentBalance() != null
                    && !getWalletResponseDataSource.data.getCurrentBalance().equals("0")
                    && !getWalletResponseDataSource.data.getCurrentBalance().equals("0.0"))
                showBalanceView();
        }
    }

    private void handleLogOutResult(DataSource<BaseResponse> responseDataSource) {
        // The view model forwards every log-out status to this LiveData, so preferences are
        // cleared and sign-in opens whether or not the server call succeeded.
        clearAppPreferences();
        openSignIn();
    }

    /**
     * OnFire events
     */

    private void onChangeCity(Void unused) {
        openChangeCity();
    }

    private void onChangeLanguage(Void unused) {
        showLanguageChooser();
    }

    private void onShareApp(Void unused) {
        shareApp();
    }

    private void onDeleteAccount(Void unused) {
        // Only shows the confirm dialog; nothing is deleted until the user confirms.
        showDeleteAccountDialog();
    }

    private void onEditProfile(Void unused) {
        openEditProfile();
    }

    private void onFavourites(Void unused) {
        openFavourites();
    }

    private void onInvoices(Void unused) {
        openInvoices();
    }

    private void onOffer(Void unused) {
        openOffer();
    }

    private void onLogOut(Void unused) {
        // Only shows the confirm dialog; the log-out request is built in confirmLogOut.
        showLogOutDialog();
    }

    /**
     * Opens sign-in directly, without the prompt that favourites and invoices show to guests.
     */
    private void onSignIn(Void unused) {
        openSignIn();
    }

    private void onAddresses(Void unused) {
        openAddresses();
    }

    private void onWallet(Void unused) {
        openWallet();
    }

    private void onAbout(Void unused) {
        openAbout();
    }

    /**
     * Dialog on actions
     */

    private void applyLanguage(int itemId) {
        // Maps the chooser ids from showLanguageChooser to language codes: 1 gives "en" and 2
        // gives "ar". Any other id returns early, so the home screen is not restarted.
        switch (itemId) {
            case 1:
                setLanguage("en");
                break;

            case 2:
                setLanguage("ar");
                break;

            default:
                return;
        }
        restartHome();
    }

    private void confirmDeleteAccount(AnimatedDialogHelper.DialogFragment dialogFragment) {
        // The dialog is dismissed before the request; deleteAccount raises the loading flag, and
        // handleDeleteAccount lowers it when the reply arrives.
        dialogFragment.dismiss();
        getViewModel().deleteAccount();
    }

    private void confirmLogOut(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        LogOutRequest logOutRequest = new LogOutRequest();
        // The request carries the stored user's id together with this device's id.
        logOutRequest.setUserId(appPreferences.getLoggedInUser().getUserId());
        logOutRequest.setDeviceId(DeviceUtils.getDeviceId());
        getViewModel().logOut(logOutRequest);
    }

    private void confirmSignIn(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        openSignIn();
    }

    /**
     * Launch activities
     */

    private void openAbout() {
        AboutActivity.start(getBaseActivity());
    }

    private void openAddresses() {
        UserAddressesActivity.start(getBaseActivity(), false);
    }

    private void openChangeCity() {
        ChangeCityActivity.start(getBaseActivity());
    }

    private void openEditProfile() {
        EditProfileActivity.start(getBaseActivity());
    }

    private void openFavourites() {
        // Guests get a sign-in prompt instead of the favourites screen.
        if (appPreferences.isLoggedIn()) {
            FavouritesTabsActivity.start(getBaseActivity());
        } else
            showSignInDialog(getResources().getString(R.string.sign_in_to_open_favourites));
    }

    private void restartHome() {
        HomeActivity.start(getBaseActivity());
        // finishAffinity closes this activity and the ones below it in the task, so after a
        // language change only the newly started home screen remains.
        getBaseActivity().finishAffinity();
    }

    private void openInvoices() {
        // Guests get a sign-in prompt instead of the invoices screen.
        if (appPreferences.isLoggedIn()) {
            InvoicesActivity.start(getActivity());
        } else
            showSignInDialog(getResources().getString(R.string.sign_in_to_open_invoices));
    }

    private void openOffer() {
        OfferActivity.start(getActivity());

    }

    private void openSignIn() {
        SignInActivity.start(getBaseActivity());
    }

    private void openWallet() {
        WalletActivity.start(getBaseActivity());
    }

    private void registerProfileReceiver() {
        // The flag keeps this from registering the same receiver twice.
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(getBaseActivity())
                    .registerReceiver(profileUpdateReceiver, new IntentFilter("ACTION_UPDATE_PROFILE_INFO"));// Start listening for profile updates
            receiverRegistered = true;
        }
    }

    private void bindCountry() {
        // With no country, or a null or empty code, the language icon and the choose-country
        // prompt are shown. Otherwise a flag is set only for the two codes read from string
        // resources; for any other code the flag view keeps its current drawable, while the
        // localized country name is always shown.
        if (appPreferences.getCountryInfo() == null || appPreferences.getCountryInfo().getCountryCode() == null || appPreferences.getCountryInfo().getCountryCode().isEmpty()) {
            getBinding().countryFlag.setImageDrawable(getResources().getDrawable(R.drawable.ic_language));
            getBinding().countryName.setText(getResources().getString(R.string.choose_country));
        } else {
            // Set the flag of a known country, then show the localized country name
            if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.eg_country_code))) {
                getBinding().countryFlag.setImageDrawable(getResources().getDrawable(R.drawable.ic_egypt));
            } else if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.ksa_country_code))) {
                getBinding().countryFlag.setImageDrawable(getResources().getDrawable(R.drawable.ic_ksa));
            }
            getBinding().countryName.setText(appPreferences.getCountryInfo().getCountryNameLocalized());
        }

    }

    private void bindLanguage() {
        // Any language other than "en" is labelled as Arabic.
        getBinding().languageName.setText(getLanguage().equals("en") ? getResources().getString(R.string.english) : getResources().getString(R.string.arabic));
    }
}
