/*
 * Runs the second booking step around a CreateBooking held as LiveData in the view model.
 * initViews unwraps it once, and every change to it redraws the summary through showBooking.
 * Layout buttons call the view model, which answers with events handled here: a note pop-up, the
 * address list, the provider's map, the promo check, going back to add services, and the
 * confirmation. The chosen address comes back through onActivityResult, and the booking result
 * opens the success screen. Adapter listeners live between onStart and onStop.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.enums.PaymentMethodValue;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.PaymentMethod;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.response.PromoCodeResponse;
import com.evrivo.glamera.ui.provider_details.booking_step_two.add_note.AddBookingNotePopUp;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.utils.DeviceUtils;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import analytics.AnalyticsEventLogger;
import analytics.AnalyticsSession;
import app.databinding.BookingStepTwoBinding;
import userflow.ActivityLogger;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

/**
 * Second booking step: the booking's summary with taxes, delivery and wallet; the address for a
 * home service, a note, a promo code and the way to pay; more services from the provider's screen;
 * then the booking is made and the confirmation shown.
 */
public class BookingStepTwoActivity extends BaseActivity<BookingStepTwoBinding, BookingStepTwoViewModel>
        implements BookingSubTagAdapter.SubTagListener, AddBookingNotePopUp.Listener {

    AppPreferences appPreferences;
    AnalyticsSession analytics;

    private BookingSubTagAdapter servicesAdapter;
    private PaymentMethodsAdapter paymentMethodsAdapter;

    public static void start(Activity activity, CreateBooking createBooking) {
        Intent intent = new Intent(activity, BookingStepTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("createBooking", Parcels.wrap(createBooking));
        intent.putExtra("createBooking", bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_step_two;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public BookingStepTwoViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BookingStepTwoViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().contentGeneral.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getValidationError().observe(this, this::onValidationError);
        getViewModel().getPromoResult().observe(this, this::onPromoResult);
        getViewModel().getBookingResult().observe(this, this::onBookingResult);
        getViewModel().getNoteEvent().observe(this, unused -> showNotePopUp());
        getViewModel().getAddressEvent().observe(this, unused -> UserAddressesActivity.start(this, true));
        // The provider's coordinates are read from the current booking when the event fires.
        getViewModel().getLocationEvent().observe(this, unused -> MapUtils.openMap(this,
                getViewModel().getBooking().getValue().getProviderLat(), getViewModel().getBooking().getValue().getProviderLng()));
        getViewModel().getAddServiceEvent().observe(this, unused -> addServices());
        // The code in the field is read only when the apply event fires; a successful check clears
        // the field in onPromoResult.
        getViewModel().getApplyPromoEvent().observe(this, unused -> getViewModel().checkPromoCode(getBinding().etPromoCode.getText().toString()));
        getViewModel().getConfirmEvent().observe(this, unused -> confirmBooking());
    }

    @Override
    protected void initViews() {
        // The view model outlives a rotation, so the intent, the client id and the wallet balance
        // are read only once; later the booking already held is kept.
        if (getViewModel().getBooking().getValue() == null) {
            Bundle bundle = getIntent().getBundleExtra("createBooking");
            getViewModel().setBooking(Parcels.unwrap(bundle.getParcelable("createBooking")));
            getViewModel().clientId = appPreferences.getLoggedInUser().getClientId();
            getViewModel().loadWalletBalance();
        }
        getViewModel().setState(DataStatus.SHOW_DATA);
        setupToolbar();
        setupLists();
        // Observed after setupLists so both adapters exist when showBooking first runs, which
        // happens once the screen starts with the booking already set.
        getViewModel().getBooking().observe(this, this::showBooking);
    }

    @Override
    protected void onStart() {
        super.onStart();
        servicesAdapter.setListener(this);
        // Payment picks go straight to the view model's onPaymentSelected.
        paymentMethodsAdapter.setListener(getViewModel()::onPaymentSelected);
    }

    @Override
    protected void onStop() {
        servicesAdapter.clearListener();
        // Listeners are dropped while stopped, so taps are not delivered until onStart sets them
        // again.
        paymentMethodsAdapter.clearListener();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer with data carries an address; a cancel leaves the booking as it was.
        if (requestCode == IntentKeys.REQUEST_ADDRESS && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getBundleExtra(IntentKeys.ADDRESS);
            // The address comes wrapped in a Bundle under IntentKeys.ADDRESS and is unwrapped with
            // Parcels.
            getViewModel().setAddress(Parcels.unwrap(bundle.getParcelable(IntentKeys.ADDRESS)));
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarTransparent.toolbar);
        setTitle("");
        getBinding().toolbarTransparent.titleText.setText(getString(R.string.booking_summary));
        getBinding().toolbarTransparent.backButton.setOnClickListener(v -> onBackPressed());
    }

    private void setupLists() {
        // Uses the booking set in initViews, so setupLists must run after it; the lists are built
        // only once.
        CreateBooking booking = getViewModel().getBooking().getValue();
        ViewUtils.setupRecyclerView(getBinding().servicesRecyclerView, true);
        ViewUtils.setScrollable(getBinding().servicesRecyclerView, false);
        // Rows are the booking's services; a tap on one removes it through onSubTagClick.
        servicesAdapter = new BookingSubTagAdapter(booking.getSubTags());
        getBinding().servicesRecyclerView.setAdapter(servicesAdapter);

        List<PaymentMethod> methods = new ArrayList<>();
        // Cash is always offered; the two card methods are added only when the booking accepts
        // online payment.
        methods.add(new PaymentMethod(PaymentMethodValue.CASH, getString(R.string.cash), PaymentMethodValue.CASH_TITLE,
                ContextCompat.getDrawable(this, R.drawable.placeholder_image)));
        if (booking.isAcceptOnlinePayment()) {
            methods.add(new PaymentMethod(PaymentMethodValue.HYPER_PAY, getString(R.string.credit_card), PaymentMethodValue.VISA_MASTER_TITLE,
                    ContextCompat.getDrawable(this, R.drawable.placeholder_image)));
            methods.add(new PaymentMethod(PaymentMethodValue.MADA, getString(R.string.mada), PaymentMethodValue.MADA_TITLE,
                    ContextCompat.getDrawable(this, R.drawable.placeholder_image)));
        }
        ViewUtils.setupRecyclerView(getBinding().paymentMethodsRecyclerView, true);
        ViewUtils.setScrollable(getBinding().paymentMethodsRecyclerView, false);
        paymentMethodsAdapter = new PaymentMethodsAdapter(methods);
        getBinding().paymentMethodsRecyclerView.setAdapter(paymentMethodsAdapter);
    }

    /** Shows the booking after each change: the summary through the binding, the lists and the wallet lines here. */
    private void showBooking(CreateBooking booking) {
        getBinding().setBookingModel(booking);
        servicesAdapter.notifyDataSetChanged();
        // The adapter marks the chosen method by its title.
        paymentMethodsAdapter.setSelectedTitle(booking.getPaymentMethodTitle());
        getBinding().tvTax.setText(getString(R.string.tax_percentage, String.valueOf(booking.getPrecentageTax())));

        // The total before wallet deduction comes as text and is parsed.
        double total = Double.parseDouble(booking.getTotalWithTaxAndDeliveryWithoutWalletDeduction());
        double balance = booking.getWalletBalance();
        // A balance of zero hides the wallet lines and the required amount; any other balance,
        // positive or negative, shows them.
        int walletVisibility = balance != 0 ? View.VISIBLE : View.GONE;
        getBinding().walletContainer.setVisibility(walletVisibility);
        // The hint follows the sign: wallet_used_hint for a positive balance, wallet_owed_hint
        // otherwise.
        getBinding().tvWalletHint.setText(getString(balance > 0 ? R.string.wallet_used_hint : R.string.wallet_owed_hint));
        getBinding().requiredAmount.setVisibility(walletVisibility);
        getBinding().tvRequiredAmount.setText(booking.getTotalWithTaxAndDelivery() + " " + booking.getCurrency());
        // Example: with balance 150 and total 100 the note shows and the remaining amount is 150 -
        // 100 rounded to two digits, 50. With balance 80 the note hides and the amount is -20. A
        // balance equal to the total also hides the note.
        getBinding().walletHint.setVisibility(balance > total ? View.VISIBLE : View.GONE);
        getBinding().tvRemainingAmount.setText(DeviceUtils.roundToDigits(balance - total, 2) + " " + booking.getCurrency());
    }

    private void showNotePopUp() {
        AddBookingNotePopUp popUp = new AddBookingNotePopUp();
        // The pop-up starts from the current note and reports back through onNoteSubmitted.
        popUp.setNote(getViewModel().getBooking().getValue().getBookingNote());
        popUp.setListener(this);
        popUp.setActivity(this);
        // The tag names this pop-up in the fragment manager.
        popUp.show(getSupportFragmentManager(), "addBookingNotePopUp");
    }

    @Override
    public void onNoteSubmitted(String note) {
        getViewModel().setNote(note);
    }

    @Override
    public void onSubTagClick(ProviderSubTag subTag, Integer position) {
        // Only the row position is passed on to the view model.
        getViewModel().removeService(position);
    }

    /** Back to the provider's screen, which takes the booking and adds the services chosen there. */
    private void addServices() {
        // Receivers of ACTION_ADD_NEW_SERVICES on the local broadcast manager get the current
        // booking under the same nested createBooking key that start() uses; this screen then
        // closes so the provider's screen is shown.
        Intent intent = new Intent("ACTION_ADD_NEW_SERVICES");
        Bundle bundle = new Bundle();
        bundle.putParcelable("createBooking", Parcels.wrap(getViewModel().getBooking().getValue()));
        intent.putExtra("createBooking", bundle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    private void confirmBooking() {
        CreateBooking booking = getViewModel().getBooking().getValue();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put(SocketContent.ACCOUNT_SETUP_ID, booking.getProviderID());
            parameters.put(SocketContent.PAYMENT_TYPE, booking.getPaymentMethod());
            // The price logged is the total before wallet deduction.
            parameters.put(SocketContent.TOTAL_PRICE, booking.getTotalWithTaxAndDeliveryWithoutWalletDeduction());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ActivityLogger.log(appPreferences.getLoggedInUser().getUserId(), analytics, UserFlowActionTypes.CONFIRM_BOOKING_CLICKED, parameters);
        // The checkbox state goes with the submit; the answer comes back as a validation error or
        // in onBookingResult.
        getViewModel().submit(getBinding().cbVirusFree.isChecked());
    }

    private void onValidationError(Integer error) {
        if (error == null) return;
        CreateBooking booking = getViewModel().getBooking().getValue();
        if (error == BookingStepTwoViewModel.ADDRESS_ERROR)
            showError(getString(R.string.empty_address));
        else if (error == BookingStepTwoViewModel.MIN_AMOUNT_ERROR)
            showError(getString(R.string.min_booking_amount, booking.getMinBookingAmount() + " " + booking.getCurrency()));
        else if (error == BookingStepTwoViewModel.PAYMENT_ERROR)
            showError(getString(R.string.empty_payment_method));
        else if (error == BookingStepTwoViewModel.PROMO_ERROR)
            showError(getString(R.string.empty_promo_code));
        else if (error == BookingStepTwoViewModel.LAST_SERVICE_ERROR)
            showError(getString(R.string.last_booking_service));
    }

    private void onPromoResult(DataSource<PromoCodeResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) {
            // On success the field is emptied and the keyboard hidden; failures go to handleError.
            getBinding().etPromoCode.setText("");
            hideKeyboard();
        } else
            handleError(result);
    }

    private void onBookingResult(DataSource<Booking> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            CreateBooking booking = getViewModel().getBooking().getValue();
            // Logs the booking with the total before wallet deduction and the country code, then
            // opens the success screen with the new booking's id, the formatted date and the
            // 12-hour time.
            AnalyticsEventLogger.logBooking(this, String.valueOf(booking.getProviderID()),
                    booking.getTotalWithTaxAndDeliveryWithoutWalletDeduction(), booking.getSubTags(),
                    appPreferences.getCountryInfo().getCountryCode(), 1);
            SuccessBookingActivity.start(this, result.data.getId(), booking.getFormattedDate(),
                    booking.getBookingTime12Format(), booking.getProviderName());
        } else
            handleError(result);
    }
}
