/*
 * Runs the first booking step around a CreateBooking kept in the view model. initViews unwraps it
 * from the intent once, clears its date and time, builds the three lists and asks for the
 * employees and off days; when they arrive the days are built and the first one is chosen. Each
 * change of day or employee clears the chosen time and asks again for the free slots. A tapped
 * slot writes its time into the booking, and the view model's save event opens step two with that
 * booking and closes this screen. Adapter listeners exist only between onStart and onStop.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.BookingTimeSlot;
import com.evrivo.glamera.data.model.api.Employee;
import com.evrivo.glamera.data.model.other.BookingDay;
import com.evrivo.glamera.data.model.other.BookingStepOneData;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingTimeSlotsResponse;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.utils.DateFormatter;
import com.evrivo.glamera.utils.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import analytics.AnalyticsSession;
import app.databinding.BookingStepOneBinding;
import employees.EmployeesAdapter;
import userflow.ActivityLogger;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

/**
 * First booking step: the user picks an employee (or none, for any), a day without the provider's
 * off days and a free time slot of that day, then goes on to the second step with the booking.
 */
public class BookingStepOneActivity extends BaseActivity<BookingStepOneBinding, BookingStepOneViewModel>
        implements EmployeesAdapter.ItemListener, BookingDaysAdapter.DayListener {

    /**
     * Package-visible so BookingStepOneActivityInjector can set it.
     */
    AppPreferences appPreferences;
    AnalyticsSession analytics;

    private final List<Employee> employees = new ArrayList<>();
    private final List<BookingDay> days = new ArrayList<>();
    private final List<BookingTimeSlot> timeSlots = new ArrayList<>();
    private EmployeesAdapter employeesAdapter;
    private BookingDaysAdapter daysAdapter;
    private TimeSlotsAdapter timeSlotsAdapter;

    /** A time-slot row (item_booking_time) reports a tap through this. */
    public interface TimeSlotCallback {
        void onTimeSlotSelected(BookingTimeSlot timeSlot, int position);
    }

    public static void start(Activity activity, CreateBooking createBooking) {
        Intent intent = new Intent(activity, BookingStepOneActivity.class);
        Bundle bundle = new Bundle();
        // The booking travels inside a Bundle under createBooking, itself put under the same extra
        // key; initViews reads it back along that path.
        bundle.putParcelable("createBooking", Parcels.wrap(createBooking));
        intent.putExtra("createBooking", bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_step_one;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public BookingStepOneViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BookingStepOneViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // the content_general include (the binding calls it toolbar) shows the loading state
        getBinding().toolbar.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getStepOneData().observe(this, this::onStepOneData);
        getViewModel().getTimeSlots().observe(this, this::onTimeSlots);
        getViewModel().getValidationError().observe(this, this::onValidationError);
        getViewModel().getSaveEvent().observe(this, unused -> openStepTwo());
    }

    @Override
    protected void initViews() {
        // The view model outlives a rotation, so the booking comes from the intent only the first
        // time and any day and time chosen since are kept.
        if (getViewModel().booking == null) {
            Bundle bundle = getIntent().getBundleExtra("createBooking");
            // Expects the extra that start() puts in, so the screen must be opened through
            // start().
            getViewModel().booking = Parcels.unwrap(bundle.getParcelable("createBooking"));
            // a new choice of day and time is made here
            getViewModel().booking.setBookingDate(null);
            getViewModel().booking.setBookingTime24Format(null);
        }
        setupToolbar();
        setupLists();
        // Loading stays on until onStepOneData shows the data or an error state.
        getViewModel().setState(DataStatus.LOADING);
        getViewModel().loadStepOneData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners are attached only while the screen is started, so taps after onStop are not
        // delivered; onStop detaches all three.
        employeesAdapter.setListener(this);
        daysAdapter.setListener(this);
        timeSlotsAdapter.setCallback(this::onTimeSlotSelected);
    }

    @Override
    protected void onStop() {
        employeesAdapter.clearListener();
        daysAdapter.clearListener();
        timeSlotsAdapter.clearCallback();
        super.onStop();
    }

    private void setupToolbar() {
        // the toolbar_transparent include (the binding calls it contentGeneral)
        setSupportActionBar(getBinding().contentGeneral.toolbar);
        setTitle("");
        getBinding().contentGeneral.titleText.setText(getViewModel().booking.getProviderName());
        getBinding().contentGeneral.backButton.setOnClickListener(v -> onBackPressed());
    }

    private void setupLists() {
        ViewUtils.setupRecyclerView(getBinding().employeeRecycler, false);
        employeesAdapter = new EmployeesAdapter(employees);
        getBinding().employeeRecycler.setAdapter(employeesAdapter);

        // the binding calls the days list recyclerView and the time slots list servicesRecycler
        ViewUtils.setupRecyclerView(getBinding().recyclerView, false);
        daysAdapter = new BookingDaysAdapter(days);
        getBinding().recyclerView.setAdapter(daysAdapter);

        // Four time slots per row.
        getBinding().servicesRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        timeSlotsAdapter = new TimeSlotsAdapter(timeSlots);
        getBinding().servicesRecycler.setAdapter(timeSlotsAdapter);
    }

    private void onStepOneData(DataSource<BookingStepOneData> result) {
        // A result without data counts as a failure and goes to the error branch.
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            employeesAdapter.setItems(result.data.getEmployees());
            employeesAdapter.setSelectedId(getViewModel().booking.getEmployeeID());
            // buildDays keeps the next 30 days minus the off days; when every week day is off,
            // none is left and the note below shows.
            daysAdapter.setItems(getViewModel().buildDays(result.data.getOffDays()));
            // the binding calls the off-day note footerLayout
            getBinding().footerLayout.setVisibility(days.isEmpty() ? View.VISIBLE : View.GONE);
            getViewModel().setState(DataStatus.SHOW_DATA);
            // Choosing the first day sets the booking date and so sends the first time-slot
            // request.
            if (!days.isEmpty()) onDaySelected(days.get(0), 0);
        } else {
            handleError(result);
            getViewModel().setState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    private void onTimeSlots(DataSource<BookingTimeSlotsResponse> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            timeSlotsAdapter.setItems(result.data.getHourSlots());
        } else {
            // A failure empties the list, so no slot from an earlier day or employee stays on
            // screen to tap.
            timeSlotsAdapter.setItems(new ArrayList<>());
            handleError(result);
        }
        // the binding calls the no-slots note summaryLayout
        getBinding().summaryLayout.setVisibility(timeSlots.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onValidationError(Integer error) {
        // A null value shows no message.
        if (error == null) return;
        if (error == BookingStepOneViewModel.DAY_ERROR)
            showError(getString(R.string.empty_booking_day));
        else if (error == BookingStepOneViewModel.TIME_ERROR)
            showError(getString(R.string.empty_booking_time));
        else if (error == BookingStepOneViewModel.EMPLOYEE_ERROR)
            showError(getString(R.string.empty_employee));
    }

    @Override
    public void onEmployeeSelected(Employee employee, int position) {
        CreateBooking booking = getViewModel().booking;
        // a second tap on the chosen employee leaves the choice to the provider
        boolean deselect = booking.getEmployeeID() == employee.getId();
        booking.setEmployeeID(deselect ? -1 : employee.getId());
        booking.setEmployeeName(deselect ? null : employee.getName());
        employeesAdapter.setSelectedId(booking.getEmployeeID());
        reloadTimeSlots();
    }

    @Override
    public void onDaySelected(BookingDay day, int position) {
        getViewModel().booking.setBookingDate(day.getDate());
        // the binding calls the month label totalText
        getBinding().totalText.setText(day.getMonth());
        // The adapter redraws all rows so only the new day shows as selected.
        daysAdapter.setSelectedPosition(position);
        getBinding().recyclerView.scrollToPosition(position);
        reloadTimeSlots();
    }

    private void onTimeSlotSelected(BookingTimeSlot timeSlot, int position) {
        // Only one slot may be selected, so every flag is cleared before the tapped one is set;
        // the adapter reads these flags on bind, hence the full refresh below.
        for (BookingTimeSlot slot : timeSlots)
            slot.setSelected(false);
        timeSlot.setSelected(true);
        getViewModel().booking.setBookingTime24Format(timeSlot.getTime());
        // The 24-hour text is what onSaveClick checks and what is logged; with the patterns given,
        // 14:30:00 becomes 02:30 PM for display.
        getViewModel().booking.setBookingTime12Format(DateFormatter.reformat(timeSlot.getTime(), "HH:mm:ss", "hh:mm a"));
        timeSlotsAdapter.notifyDataSetChanged();
    }

    /** A new day or employee drops the chosen time. */
    private void reloadTimeSlots() {
        // Clearing both forms means onSaveClick reports TIME_ERROR until a slot of the new list is
        // tapped.
        getViewModel().booking.setBookingTime24Format(null);
        getViewModel().booking.setBookingTime12Format(null);
        // Without a date no request is sent; a date is set as soon as a day is chosen.
        if (getViewModel().booking.getBookingDate() != null)
            getViewModel().loadTimeSlots(appPreferences.getLoggedInUser().getClientId());
    }

    private void openStepTwo() {
        // The logged date and time are the ones onSaveClick has just found set.
        logScheduleTime();
        BookingStepTwoActivity.start(this, getViewModel().booking);
        // This screen is closed, so going back from step two skips it.
        finish();
    }

    private void logScheduleTime() {
        JSONObject parameters = new JSONObject();
        try {
            parameters.put(SocketContent.ACCOUNT_SETUP_ID, getViewModel().booking.getProviderID());
            parameters.put(SocketContent.BOOKING_DATE, getViewModel().booking.getBookingDate());
            parameters.put(SocketContent.BOOKING_TIME, getViewModel().booking.getBookingTime24Format());
        } catch (JSONException e) {
            // A failed put leaves the parameters partly filled, and the event is still logged with
            // them.
            e.printStackTrace();
        }
        ActivityLogger.log(appPreferences.getLoggedInUser().getUserId(), analytics, UserFlowActionTypes.SCHEDULE_TIME, parameters);
    }
}
