/*
 * Screen for one booking list (upcoming, pending or history) that pages bookings in from the view
 * model and turns each result into list, empty, loading or error state. The list type comes from
 * the arguments and picks which part of each response is shown, the empty text and, through the
 * adapter, the swipe actions. The first page replaces the rows, and scrolling near the end fetches
 * the next page only when the last page was full. Swipe-to-refresh and a local broadcast both
 * restart from page 0. Logged-out users see a login prompt instead, and the list is built later on
 * the first refresh after logging in.
 */
package booking.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.BookingType;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingResponse;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.CancelBookingPopUp;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;
import com.evrivo.glamera.utils.EndlessScrollListener;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.ContentFrameBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BaseFragment;

/**
 * Serves as the adapter's action listener while started, so row taps and swipe actions land in the
 * overrides below.
 */
public class BookingListFragment extends BaseFragment<ContentFrameBinding, BookingListViewModel>
        implements BookingListAdapter.BookingActionListener {

    @Inject
    AppPreferences preferences;
    private BookingListAdapter adapter;
    /**
     * Holds the result already in the view model when the view was built, so the observer can
     * ignore that replayed value and handle only new results.
     */
    private Object staleResult;
    /**
     * Passed to the adapter, which reads the same object, so clearing it here also empties what
     * the adapter reads.
     */
    private List<Booking> bookings = new ArrayList<>();
    private int bookingType;
    /**
     * Restarts the list from page 0 whenever the refresh broadcast arrives.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshBookings();
        }
    };
    /**
     * Keeps repeated `onStart` calls from registering the receiver again.
     */
    private boolean receiverRegistered = false;

    /**
     * The type stays at the int default 0 when the fragment has no arguments.
     */
    private void readArguments() {
        if (getArguments() != null) {
            bookingType = getArguments().getInt("KEY_BOOKING_TYPE");
        }
    }

    private void setupRecyclerView() {
        ViewUtils.setupRecyclerView(getBinding().content.recyclerView, true);
        adapter = new BookingListAdapter(bookings,
                bookingType);
        getBinding().content.recyclerView.setAdapter(adapter);
        setupPagination();
    }

    /**
     * The scroll listener starts from the view model's current page and asks the view model
     * whether a load is in progress.
     */
    private void setupPagination() {
        getBinding().content.recyclerView.addOnScrollListener(
                new EndlessScrollListener((LinearLayoutManager)
                        getBinding().content.recyclerView.getLayoutManager(),
                        getViewModel().getPage()) {
                    @Override
                    public boolean isLoading() {
                        return getViewModel().isLoading();
                    }

                    @Override
                    public void onLoadMore(int page, int totalItemsCount) {
                        // Clearing `hasMore` before fetching means repeated scroll callbacks
                        // cannot start a second request until a full page sets it again.
                        if (getViewModel().hasMore()) {
                            getViewModel().setHasMore(false);
                            getViewModel().setLoading(true);
                            fetchBookings();
                        }
                    }
                });
    }

    /**
     * Pulling down runs the same reset-and-fetch path as the refresh broadcast.
     */
    private void setupSwipeRefresh() {
        getBinding().content.swipeRefresh.setOnRefreshListener(this::refreshBookings);
        getBinding().content.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Only shows the confirmation popup; the cancellation screen opens from the popup's cancel
     * listener.
     */
    @Override
    public void onCancelClicked(Booking booking, SwipeRevealLayout swipeRevealLayout) {
        swipeRevealLayout.B(true);
        showCancelPopUp(booking);
    }

    /**
     * The observer is tied to this fragment's lifecycle, so on becoming active it gets the latest
     * value, which is why `staleResult` is checked.
     */
    @Override
    protected void observeViewModel() {
        getViewModel().getBookings()
                .observe(this,
                        this::handleBookingsResult);
    }

    /**
     * Passes the booking's display fields and ids to the rating screen.
     */
    @Override
    public void onRateClicked(Booking booking, SwipeRevealLayout swipeRevealLayout) {
        swipeRevealLayout.B(true);
        RateBookingActivity.start(getActivity(), booking.getImagePath(),
                booking.getDateFormatted(),
                booking.getTimeFormatted(), booking.getSiteName(), booking.getId(), booking.getAccountSetupId());
    }

    /**
     * Stops the refresh spinner on every new result; success shows the type's list, and any other
     * result reports the error, then sets no-internet or no-data state and hides the footer
     * loader.
     */
    private void handleBookingsResult(DataSource dataSource) {
        // Compared by reference, so only the exact object present at view setup is skipped.
        if (dataSource == staleResult)
            return;
        getBinding().content.swipeRefresh.setRefreshing(false);
        if (dataSource.status == DataSource.Status.SUCCESS
                && dataSource.data != null) {
            List<Booking> list = null;
            // A type other than the three known ones stops here without changing the list or the
            // state.
            if (bookingType == BookingType.UPCOMING)
                list = ((BookingResponse) dataSource.data).getUpcomingList();
            else if (bookingType == BookingType.PENDING)
                list = ((BookingResponse) dataSource.data).getPendingList();
            else if (bookingType == BookingType.HISTORY)
                list = ((BookingResponse) dataSource.data).getHistoryList();
            else
                return;

            showBookings(list);
        } else {
            handleError(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET)
                getViewModel().setState(DataStatus.NO_INTERNET);
            else
                getViewModel().setState(DataStatus.NO_DATA);
            getBinding().content.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking_list;
    }

    /**
     * The provider returns the same view model instance for this fragment on every call, so state
     * set through one call is seen by the next.
     */
    @Override
    public BookingListViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BookingListViewModel.class);
    }

    /**
     * used to make a new Instance of the class include its data
     *
     * @param type the booking type
     * @return object from the class
     */
    public static BookingListFragment newInstance(int type) {
        BookingListFragment fragment = new BookingListFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_BOOKING_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Logged out shows the login prompt; logged in resets paging, empties the rows and fetches
     * page 0.
     */
    private void refreshBookings() {
        if (preferences.isLoggedIn()) {
            // The adapter is still null when the view was built while logged out, so the list,
            // empty text and swipe refresh are set up here the first time.
            if (adapter == null) {
                getBinding().loginRequired.setVisibility(View.GONE);
                getBinding().mainContent.setVisibility(View.VISIBLE);
                setupEmptyView();
                setupRecyclerView();
                setupSwipeRefresh();
                // `onStart` found no adapter, so if the fragment is already started the listener
                // is attached here instead.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                    adapter.setListener(this);
            }
            // `loading` true and `hasMore` false block scroll-triggered loads until the new first
            // page arrives.
            getViewModel().setPage(0);
            getViewModel().setLoading(true);
            getViewModel().setHasMore(false);
            bookings.clear();
            adapter.notifyDataSetChanged();
            fetchBookings();
        } else
            showLoginRequired();
    }

    /**
     * A null or empty list with no rows shown gives the no-data state; a null or empty later page
     * changes nothing.
     */
    private void showBookings(List<Booking> list) {
        if (list != null && !list.isEmpty()) {
            // Page 0 replaces all rows and scrolls to the top; later pages hide the footer loader
            // and append.
            if (getViewModel().getPage() == 0) {
                adapter.setItems(list);
                getBinding().content.recyclerView.scrollToPosition(0);
                getViewModel().setState(DataStatus.SHOW_DATA);
                getBinding().content.loadingView.setVisibility(View.GONE);
            } else {
                getBinding().content.loadingView.setVisibility(View.GONE);
                adapter.addItems(list);
            }
            // Exactly 10 items means another page may follow: page 0 returning 10 sets `hasMore`
            // and moves to page 1, while 7 items end paging.
            if (list.size() != 10)
                getViewModel().setHasMore(false);
            else {
                getViewModel().setHasMore(true);
                getViewModel().setPage(getViewModel().getPage() + 1);
            }
        } else if (bookings.size() == 0) {
            getViewModel().setState(DataStatus.NO_DATA);
            getBinding().content.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The binding observes the view model with this fragment as lifecycle owner, so bound
        // LiveData updates reach the views.
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().content.setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        readArguments();

        if (preferences.isLoggedIn()) {
            getViewModel().setPage(0);
            getViewModel().setHasMore(false);
            staleResult = getViewModel().getBookings().getValue();
            setupEmptyView();
            setupRecyclerView();
            fetchBookings();
            setupSwipeRefresh();
        } else
            showLoginRequired();
    }

    /**
     * The margins are in pixels; history and unknown types show two strings joined by a newline.
     */
    private void setupEmptyView() {
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(40, 5, 40, 5);
        if (bookingType == BookingType.UPCOMING)
            getBinding().content.emptyText.setText(getResources().getString(R.string.have_no_upcoming_appointment));
        else if (bookingType == BookingType.PENDING)
            getBinding().content.emptyText.setText(getResources().getString(R.string.have_no_pending_appointment));
        else
            getBinding().content.emptyText.setText(getResources().getString(R.string.have_no_appointment)
                    + "\n" + getResources().getString(R.string.discover_venues_near_me));
        getBinding().content.emptyText.setLayoutParams(linearParams);
    }

    private void showLoginRequired() {
        getBinding().mainContent.setVisibility(View.GONE);
        getBinding().loginRequired.setVisibility(View.VISIBLE);
    }

    /**
     * Unregisters the refresh receiver that `onStart` registered.
     */
    @Override
    public void onDetach() {
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(refreshReceiver);
        super.onDetach();
    }

    /**
     * Attaches the listener again after `onStop` cleared it.
     */
    @Override
    public void onStart() {
        if (adapter != null)
            adapter.setListener(this);
        // register the refresh receiver only once
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(refreshReceiver, new IntentFilter("ACTION_REFRESH_BOOKINGS"));
            receiverRegistered = true;
        }
        super.onStart();
    }

    /**
     * Rows bound after this get a null listener until the next `onStart`.
     */
    @Override
    public void onStop() {
        if (adapter != null)
            adapter.clearListener();
        super.onStop();
    }

    private void startCancelActivity(Booking booking) {
        CancelBookingActivity.start(getActivity(), booking.getId(), false);
    }

    /**
     * Opens the report screen for this booking's id.
     */
    @Override
    public void onReportClicked(Booking booking, SwipeRevealLayout swipeRevealLayout) {
        swipeRevealLayout.B(true);
        ReportBookingActivity.start(getBaseActivity(), booking.getId());
    }

    /**
     * Cancelling inside the popup opens the cancellation screen for this same booking.
     */
    private void showCancelPopUp(Booking booking) {
        CancelBookingPopUp cancelBookingPopUp = new CancelBookingPopUp();
        cancelBookingPopUp.setBooking(booking);
        cancelBookingPopUp.setCancelListener(() -> {
            startCancelActivity(booking);
        });
        cancelBookingPopUp.show(getChildFragmentManager(), "cancelBookingPopUp");

    }

    /**
     * Page 0 shows the full-screen loading state; later pages show the footer loader under the
     * current rows.
     */
    private void fetchBookings() {
        if (getViewModel().getPage() == 0)
            getViewModel().setState(DataStatus.LOADING);
        else
            getBinding().content.loadingView.setVisibility(View.VISIBLE);
        getViewModel().fetchBookings(bookingType);
    }

    /**
     * Opens the booking's details screen by id.
     */
    @Override
    public void onItemClicked(Booking booking) {
        startActivity(BookingDetailsActivity.newIntent(getBaseActivity(), booking.getId(), false));
    }
}
