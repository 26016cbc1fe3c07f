/*
 * Holds the first step's booking and the LiveData the activity observes. loadStepOneData and
 * loadTimeSlots feed repository results into MediatorLiveData, setting the shared loading flag
 * before each request and clearing it when a result arrives. A successful slot answer also records
 * whether an employee is required. buildDays turns off days into the list of bookable days.
 * onSaveClick checks date, time and employee in that order, sending either one error code or the
 * save event. The repository is disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.BookingDay;
import com.evrivo.glamera.data.model.other.BookingStepOneData;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetBookingTimeSlotsRequest;
import com.evrivo.glamera.data.remote.response.BookingTimeSlotsResponse;
import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import base.BaseViewModel;

/**
 * First booking step: loads the provider's employees and off days, offers the coming days without
 * the off days, loads the free time slots of a chosen day and employee, and checks the choice
 * before the second step.
 */
public class BookingStepOneViewModel extends BaseViewModel {

    // Error types
    static final int DAY_ERROR = 21;
    static final int TIME_ERROR = 22;
    static final int EMPLOYEE_ERROR = 23;

    /** How many days from today the user can book. */
    private static final int BOOKING_DAYS = 30;

    private final CreateBookingRepository repository;
    private final MediatorLiveData<DataSource<BookingStepOneData>> stepOneData = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<BookingTimeSlotsResponse>> timeSlots = new MediatorLiveData<>();
    private final SingleLiveEvent<Integer> validationError = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> saveEvent = new SingleLiveEvent<>();
    /**
     * Kept so the next loadTimeSlots can detach it first; a late answer for an old day or employee
     * then no longer reaches the observer.
     */
    private LiveData<DataSource<BookingTimeSlotsResponse>> timeSlotsSource;
    /**
     * False until a successful slot answer says otherwise; failed answers keep the last value.
     */
    private boolean employeeRequired;
    /**
     * Set by the activity before anything else; the load and save methods read it without a null
     * check.
     */
    CreateBooking booking;

    public BookingStepOneViewModel(CreateBookingRepository repository) {
        this.repository = repository;
    }

    /** Employees who can do the service (all of them when the booking has several) and the off days. */
    void loadStepOneData() {
        getIsLoading().setValue(true);
        // With no sub tags or several, the id is null; only a booking of exactly one service sends
        // its id.
        Integer serviceId = booking.getSubTags() != null && booking.getSubTags().size() == 1
                ? booking.getSubTags().get(0).getId() : null;
        stepOneData.addSource(repository.getStepOneData(booking.getProviderID(), serviceId), result -> {
            getIsLoading().setValue(false);
            stepOneData.setValue(result);
        });
    }

    /** The free slots of the booking's day with its employee (any employee when none is chosen); a newer request replaces an older one. */
    void loadTimeSlots(int clientId) {
        GetBookingTimeSlotsRequest request = new GetBookingTimeSlotsRequest();
        request.setAccountSetupId(booking.getProviderID());
        request.setClientId(clientId);
        // An id of -1, meaning no employee, is sent as 0; a chosen id such as 7 stays 7.
        request.setEmployeeId(Math.max(0, booking.getEmployeeID()));
        request.setDateFrom(booking.getBookingDate());
        if (timeSlotsSource != null) timeSlots.removeSource(timeSlotsSource);
        timeSlotsSource = repository.getTimeSlots(request);
        getIsLoading().setValue(true);
        timeSlots.addSource(timeSlotsSource, result -> {
            getIsLoading().setValue(false);
            if (result.status == DataSource.Status.SUCCESS && result.data != null)
                employeeRequired = result.data.isEmployeeRequired();
            timeSlots.setValue(result);
        });
    }

    /**
     * The coming days from today on, without the provider's off days (week days numbered 1 Sunday
     * to 7 Saturday, as {@link Calendar#DAY_OF_WEEK}).
     */
    List<BookingDay> buildDays(List<Integer> offDays) {
        List<BookingDay> days = new ArrayList<>();
        // Starts from now in the device's time zone, so today is the first day offered.
        Calendar calendar = Calendar.getInstance();
        Locale locale = Locale.getDefault();
        for (int i = 0; i < BOOKING_DAYS; i++) {
            // Example: offDays [6, 7] drops every Friday and Saturday; a null list keeps all 30
            // days.
            if (offDays == null || !offDays.contains(calendar.get(Calendar.DAY_OF_WEEK))) {
                // days.size() numbers the kept days 0, 1, 2 … with no gaps, so each id equals the
                // day's position in the list. The date text uses a fixed English locale so its
                // form does not follow the device language, while the labels do.
                days.add(new BookingDay(days.size(),
                        new SimpleDateFormat("MMMM yyyy", locale).format(calendar.getTime()),
                        new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime()),
                        new SimpleDateFormat("EEE", locale).format(calendar.getTime()),
                        new SimpleDateFormat("EEEE", locale).format(calendar.getTime()),
                        new SimpleDateFormat("dd", locale).format(calendar.getTime())));
            }
            // Rolls over month and year ends, e.g. 31 December becomes 1 January.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    LiveData<DataSource<BookingStepOneData>> getStepOneData() {
        return stepOneData;
    }

    LiveData<DataSource<BookingTimeSlotsResponse>> getTimeSlots() {
        return timeSlots;
    }

    LiveData<Integer> getValidationError() {
        return validationError;
    }

    LiveData<Void> getSaveEvent() {
        return saveEvent;
    }

    /** Called by the layout's save button. */
    public void onSaveClick() {
        // Only the first failing check is reported, e.g. with neither date nor time only DAY_ERROR
        // is sent; an employee id of 0 or below fails only when the last successful slot answer
        // required an employee.
        if (booking.getBookingDate() == null)
            validationError.setValue(DAY_ERROR);
        else if (booking.getBookingTime24Format() == null)
            validationError.setValue(TIME_ERROR);
        else if (employeeRequired && booking.getEmployeeID() <= 0)
            validationError.setValue(EMPLOYEE_ERROR);
        else
            saveEvent.call();
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }
}
