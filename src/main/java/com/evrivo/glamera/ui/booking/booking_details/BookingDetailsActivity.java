/*
 * Loads the booking by the id in the intent and fills the screen in showBooking. There the status
 * picks which action rows show, and whether a service line may be deleted. Actions arrive from the
 * view model as integer events. BACK and HOME work at any time; the rest need a loaded booking and
 * open other screens. A delete is confirmed in a dialog first, and a successful delete reloads the
 * booking. The booking is also reloaded whenever the activity restarts, so edits made on other
 * screens show up.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.BookingStatus;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.enums.EditBookingType;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.CancelBookingPopUp;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.BookingDetailsBindingBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import base.BaseActivity;

/**
 * One booking: where, when, its services and packages, promo and totals; a service line can be
 * taken out, and by its status the booking can be edited, rescheduled, cancelled, booked again,
 * rated or reported.
 */
public class BookingDetailsActivity extends BaseActivity<BookingDetailsBindingBase, BookingDetailsViewModel>
        implements BookingServicesAdapter.DeleteListener {

    /** Statuses in which a booking can still be changed or cancelled. */
    private static final List<Integer> OPEN_STATUSES = Arrays.asList(BookingStatus.UNCONFIRMED, BookingStatus.CONFIRMED,
            BookingStatus.WAITING_FOR_PAYMENT, BookingStatus.AUTO_CONFIRMED);

    AppPreferences appPreferences;

    /**
     * The adapters are built on these lists, and showBooking tests them for emptiness after
     * setItems.
     */
    private final List<Service> services = new ArrayList<>();
    private final List<ProviderPackage> packages = new ArrayList<>();
    private BookingServicesAdapter servicesAdapter;
    private BookingPackagesAdapter packagesAdapter;
    /**
     * Stays null until the first successful load, and onAction ignores booking actions until then.
     */
    private Booking booking;
    /**
     * When true, back leads to the home screen instead of the previous one.
     */
    private boolean fromDynamicLink;

    /** Opens a booking; from a notification or a link there may be no screen behind it. */
    public static Intent newIntent(Context context, int bookingId, boolean fromDynamicLink) {
        Intent intent = new Intent(context, BookingDetailsActivity.class);
        intent.putExtra(IntentKeys.BOOKING_ID, bookingId);
        // This key must match the one initViews reads.
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_details;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public BookingDetailsViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so the
        // repeated getViewModel() calls share one state.
        return new ViewModelProvider(this, viewModelFactory).get(BookingDetailsViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The toolbar include has its own binding, so it needs the view model set separately.
        getBinding().toolbarInclude.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        // All three streams are observed with this activity as owner, so they stop when it is
        // destroyed.
        getViewModel().getBookingResult().observe(this, this::onBookingResult);
        getViewModel().getDeleteResult().observe(this, this::onDeleteResult);
        getViewModel().getActionEvent().observe(this, this::onAction);
    }

    @Override
    protected void initViews() {
        // Falls back to 0 when the extra is missing.
        getViewModel().bookingId = getIntent().getIntExtra(IntentKeys.BOOKING_ID, 0);
        fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);
        // the binding calls the services list recyclerViewY and the packages list recyclerViewX
        ViewUtils.setupRecyclerView(getBinding().recyclerViewY, true);
        // Both lists sit inside the page and must not scroll on their own.
        ViewUtils.setScrollable(getBinding().recyclerViewY, false);
        servicesAdapter = new BookingServicesAdapter(services);
        getBinding().recyclerViewY.setAdapter(servicesAdapter);
        ViewUtils.setupRecyclerView(getBinding().recyclerViewX, true);
        ViewUtils.setScrollable(getBinding().recyclerViewX, false);
        packagesAdapter = new BookingPackagesAdapter(packages);
        getBinding().recyclerViewX.setAdapter(packagesAdapter);
        // The loading state is shown before the first request goes out.
        getViewModel().setState(DataStatus.LOADING);
        getViewModel().loadBooking();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The delete listener is attached only while the screen is started, so a tap cannot arrive
        // while it is stopped.
        servicesAdapter.setListener(this);
    }

    @Override
    protected void onStop() {
        // Detached before super.onStop(), the reverse of onStart.
        servicesAdapter.clearListener();
        super.onStop();
    }

    /** Back from cancelling, rating, reporting or editing: the booking may have changed. */
    @Override
    protected void onRestart() {
        super.onRestart();
        getViewModel().loadBooking();
    }

    @Override
    public void onBackPressed() {
        // Opened from a link or a notification there may be nothing to return to, so back opens
        // home and closes this screen.
        if (fromDynamicLink) {
            HomeActivity.start(this);
            finish();
        } else
            super.onBackPressed();
    }

    private void onBookingResult(DataSource<BookingDetailsResponse> result) {
        // All three must hold; a SUCCESS without details is treated as an error.
        if (result.status == DataSource.Status.SUCCESS && result.data != null && result.data.getBookingDetails() != null) {
            showBooking(result.data.getBookingDetails());
            getViewModel().setState(DataStatus.SHOW_DATA);
        } else {
            handleError(result);
            // No connection gets its own state; every other failure shares one.
            getViewModel().setState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    private void showBooking(Booking booking) {
        // Kept so that later actions act on the booking last shown.
        this.booking = booking;
        getBinding().setBooking(booking);
        int status = booking.getBookingStatus();
        boolean open = OPEN_STATUSES.contains(status);
        // A line may be deleted only while the booking is open and holds more than one item. With
        // 1 service and 1 package the total is 2, so deleting is allowed; with 1 service and no
        // packages it is 1, so the last line cannot be removed.
        servicesAdapter.setDeletable(open && count(booking.getServices()) + count(booking.getPackages()) > 1);
        // Null lists become empty lists, so the adapters and the emptiness tests below never see
        // null.
        servicesAdapter.setItems(booking.getServices() != null ? booking.getServices() : new ArrayList<>());
        packagesAdapter.setItems(booking.getPackages() != null ? booking.getPackages() : new ArrayList<>());
        // the binding calls the services section paymentContainer and the packages section rescheduleContainer
        getBinding().paymentContainer.setVisibility(services.isEmpty() ? View.GONE : View.VISIBLE);
        getBinding().rescheduleContainer.setVisibility(packages.isEmpty() ? View.GONE : View.VISIBLE);
        // Open bookings show the first, second, footer and bottom actions; any other status shows
        // the third instead.
        getBinding().firstOptionLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        getBinding().secondOptionLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        getBinding().thirdOptionLayout.setVisibility(open ? View.GONE : View.VISIBLE);
        // Shown only for a completed booking with isRatedByClient still 0.
        getBinding().fourthOptionLayout.setVisibility(status == BookingStatus.COMPLETED && booking.isRatedByClient() == 0 ? View.VISIBLE : View.GONE);
        // Shown for completed or cancelled bookings.
        getBinding().fifthOptionLayout.setVisibility(status == BookingStatus.COMPLETED || status == BookingStatus.CANCELED ? View.VISIBLE : View.GONE);
        getBinding().footerActionText.setVisibility(open ? View.VISIBLE : View.GONE);
        getBinding().bottomActionText.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    private static int count(List<?> list) {
        // Treats null as 0, since a booking may carry no services or no packages.
        return list == null ? 0 : list.size();
    }

    private void onAction(Integer action) {
        // A null event is ignored.
        if (action == null) return;
        if (action == BookingDetailsViewModel.BACK) {
            onBackPressed();
            return;
        }
        if (action == BookingDetailsViewModel.HOME) {
            HomeActivity.start(this);
            return;
        }
        // BACK and HOME are handled above because they need no booking; everything below uses it.
        if (booking == null) return;
        switch (action) {
            case BookingDetailsViewModel.EDIT:
                // Edit, reschedule and reorder each build a CreateBooking from this booking,
                // differing only in the EditBookingType. Reschedule goes straight to step one; the
                // other two start from the provider screen.
                ProviderDetailsActivity.startFromEdit(this, BookingDetailsViewModel.toCreateBooking(booking, EditBookingType.EDIT_BOOKING));
                break;
            case BookingDetailsViewModel.RESCHEDULE:
                BookingStepOneActivity.start(this, BookingDetailsViewModel.toCreateBooking(booking, EditBookingType.RESCHEDULE_BOOKING));
                break;
            case BookingDetailsViewModel.REORDER:
                ProviderDetailsActivity.startFromEdit(this, BookingDetailsViewModel.toCreateBooking(booking, EditBookingType.REORDER_BOOKING));
                break;
            case BookingDetailsViewModel.RATE:
                RateBookingActivity.start(this, booking.getImagePath(), booking.getDateFormatted(), booking.getTimeFormatted(),
                        booking.getSiteName(), booking.getId(), booking.getAccountSetupId());
                break;
            case BookingDetailsViewModel.REPORT:
                ReportBookingActivity.start(this, booking.getId());
                break;
            case BookingDetailsViewModel.DIRECTIONS:
                MapUtils.openMap(this, booking.getLatitude(), booking.getLongitude());
                break;
            case BookingDetailsViewModel.PROVIDER:
                // A home booking (doneInHome 1) is opened with 2, any other with 0.
                ProviderDetailsActivity.start(this, booking.getAccountSetupId(), booking.getCompanyId(), false, booking.getDoneInHome() == 1 ? 2 : 0);
                break;
            case BookingDetailsViewModel.CANCEL:
                showCancelPopUp();
                break;
        }
    }

    private void showCancelPopUp() {
        CancelBookingPopUp cancelBookingPopUp = new CancelBookingPopUp();
        cancelBookingPopUp.setBooking(booking);
        // The cancel screen opens only after the pop-up confirms, and it is told whether the
        // booking came from a link.
        cancelBookingPopUp.setCancelListener(() -> CancelBookingActivity.start(this, booking.getId(), fromDynamicLink));
        cancelBookingPopUp.show(getSupportFragmentManager(), "cancelBookingPopUp");
    }

    @Override
    public void onDeleteClicked(Service service) {
        new AnimatedDialogHelper.Builder(this)
                .setTitle(R.string.delete)
                .setMessage(getString(R.string.delete_service_hint, service.getName()))
                .setPositiveButton(R.string.delete, dialog -> {
                    dialog.dismiss();
                    // The dialog closes first, then the delete is sent with the booking-service
                    // line id, not the service id.
                    getViewModel().deleteService(service.getBookingServiceId());
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void onDeleteResult(DataSource<BaseResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) {
            // On success the server's message is shown and the booking is reloaded, so the lists,
            // totals and delete rule show the booking without that line.
            showMessage(result.message);
            getViewModel().loadBooking();
        } else
            handleError(result);
    }
}
