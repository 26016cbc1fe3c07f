/*
 * Backs the booking details screen. It loads the booking whose id the screen writes into bookingId
 * and removes one service line from it, each through the repository. Both results are published as
 * LiveData, and the loading flag is raised before each request and lowered when a result arrives.
 * Every layout tap becomes one integer on actionEvent, which the screen turns into navigation. For
 * the edit, reschedule and reorder flows, toCreateBooking turns a loaded Booking into the
 * CreateBooking carried by the booking steps. The repository is disposed when the view model is
 * cleared.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.enums.EditBookingType;
import com.evrivo.glamera.data.enums.PaymentMethodValue;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewModel;

/**
 * One booking: loads it, takes a service line out of it, and hands the screen the taps of the
 * layout (back, home, the seven options and the footer action).
 */
public class BookingDetailsViewModel extends BaseViewModel {

    // The layout's taps, as the screen's actions
    static final int BACK = 0;
    static final int HOME = 1;
    static final int EDIT = 2;
    static final int RESCHEDULE = 3;
    static final int REORDER = 4;
    static final int RATE = 5;
    static final int REPORT = 6;
    static final int DIRECTIONS = 7;
    static final int PROVIDER = 8;
    static final int CANCEL = 9;

    /**
     * Shared by loadBooking and deleteService; onCleared disposes it, so it must not be used after
     * the view model is cleared.
     */
    private final BookingRepository repository;
    /**
     * A MediatorLiveData so the repository's LiveData can be relayed through a source callback
     * that also clears the loading flag.
     */
    private final MediatorLiveData<DataSource<BookingDetailsResponse>> bookingResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<BaseResponse>> deleteResult = new MediatorLiveData<>();
    /**
     * Carries one of the action constants above per tap; the screen compares the value against
     * them.
     */
    private final SingleLiveEvent<Integer> actionEvent = new SingleLiveEvent<>();
    /**
     * Written by the screen before loadBooking, which reads it when building the request; at zero,
     * the default, the repository is asked for id 0.
     */
    int bookingId;

    public BookingDetailsViewModel(BookingRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call registers the repository's LiveData as a new source. Every value it emits is
     * forwarded to bookingResult, and the loading flag is set to false first.
     */
    void loadBooking() {
        getIsLoading().setValue(true);
        bookingResult.addSource(repository.getBookingDetails(bookingId), result -> {
            getIsLoading().setValue(false);
            bookingResult.setValue(result);
        });
    }

    /** Takes one service line out of the booking; the booking is loaded again after it. */
    void deleteService(int bookingServiceId) {
        getIsLoading().setValue(true);
        // The result only reaches deleteResult, and this class does not reload the booking; the
        // observer of deleteResult has to call loadBooking.
        deleteResult.addSource(repository.deleteBookingService(bookingServiceId), result -> {
            getIsLoading().setValue(false);
            deleteResult.setValue(result);
        });
    }

    /**
     * The booking as the booking steps carry it: an edit or a reschedule changes this booking, a
     * reorder books its services again.
     */
    static CreateBooking toCreateBooking(Booking booking, int editBookingType) {
        CreateBooking createBooking = new CreateBooking();
        createBooking.setEditBookingType(editBookingType);
        // A reorder gets booking id 0, so the steps create a new booking; edit and reschedule keep
        // the id so they change this one.
        createBooking.setBookingID(editBookingType == EditBookingType.REORDER_BOOKING ? 0 : booking.getId());
        createBooking.setProviderID(booking.getAccountSetupId());
        createBooking.setCompanyID(booking.getCompanyId());
        createBooking.setProviderName(booking.getSiteName());
        createBooking.setProviderAddress(booking.getAddress());
        createBooking.setProviderImage(booking.getImagePath());
        createBooking.setProviderLat(booking.getLatitude());
        createBooking.setProviderLng(booking.getLongitude());
        createBooking.setCurrency(booking.getCurrencyName());
        // An employee id of zero or below becomes -1, so any value that is not positive ends up as
        // -1.
        createBooking.setEmployeeID(booking.getEmployeeId() > 0 ? booking.getEmployeeId() : -1);
        createBooking.setBookingNote(booking.getComment());
        // The server flags arrive as ints: only 1 counts as true, and any other value, 0 included,
        // is false.
        createBooking.setDoneInHome(booking.getDoneInHome() == 1);
        createBooking.setUserAddress(booking.getClientAddress());
        createBooking.setDeliveryFees(booking.getProviderDeliveryFees());
        createBooking.setPrecentageTax(booking.getSalesTaxRate());
        createBooking.setNoOfDigitsToRound(booking.getNoOfDigitsToRound());
        createBooking.setMinBookingAmount(booking.getMinAcceptedOrderValue());
        createBooking.setAcceptOnlinePayment(booking.getAcceptPaymentOnline() == 1);
        // A reorder starts unpaid (0); an edit or reschedule carries over the amount already paid
        // on this booking.
        createBooking.setBookingPaidAmount(editBookingType == EditBookingType.REORDER_BOOKING ? 0 : booking.getTotalPayedValue());
        // The payment method is always reset to cash, whatever the booking was paid with.
        createBooking.setPaymentMethod(PaymentMethodValue.CASH);
        createBooking.setPaymentMethodTitle(PaymentMethodValue.CASH_TITLE);
        if (editBookingType != EditBookingType.REORDER_BOOKING) {
            // Keeps only the first ten characters of the stored date, so a non-null date must be
            // at least ten characters long or substring throws. A null date stays null.
            createBooking.setBookingDate(booking.getDate() == null ? null : booking.getDate().substring(0, 10));
            createBooking.setBookingTime24Format(booking.getTime());
            createBooking.setBookingTime12Format(booking.getTimeFormatted());
        }
        // Services and packages go into one list, all marked selected, and amount is their summed
        // price: services at 50 and 30 plus a package at 100 give 180.
        List<ProviderSubTag> subTags = new ArrayList<>();
        double amount = 0;
        if (booking.getServices() != null) {
            for (Service service : booking.getServices()) {
                ProviderSubTag subTag = new ProviderSubTag();
                subTag.setId(service.getId());
                subTag.setTitle(service.getName());
                subTag.setDuration(service.getMinutes());
                subTag.setPrice(service.getPrice());
                subTag.setOfferSettingID(service.getOffersSettingId());
                // Zeroing the booking-service id on a reorder makes each line a new one, not a
                // reference to a line of this booking.
                subTag.setBookingServiceId(editBookingType == EditBookingType.REORDER_BOOKING ? 0 : service.getBookingServiceId());
                subTag.setCurrency(booking.getCurrencyName());
                subTag.setSelected(true);
                subTags.add(subTag);
                amount += service.getPrice();
            }
        }
        if (booking.getPackages() != null) {
            for (ProviderPackage providerPackage : booking.getPackages()) {
                ProviderSubTag subTag = new ProviderSubTag();
                subTag.setId(providerPackage.getID());
                subTag.setTitle(providerPackage.getName());
                subTag.setDuration(providerPackage.getBookingMinutes());
                subTag.setIsPackage(true);
                subTag.setPrice(providerPackage.getTotalNetPrice());
                // Packages set the after-offer price equal to the net price, while service lines
                // leave it unset and carry their offer setting id instead.
                subTag.setNewPriceAfterOffer(providerPackage.getTotalNetPrice());
                subTag.setCurrency(booking.getCurrencyName());
                subTag.setSelected(true);
                subTags.add(subTag);
                amount += providerPackage.getTotalNetPrice();
            }
        }
        createBooking.setSubTags(subTags);
        createBooking.setAmount(amount);
        return createBooking;
    }

    LiveData<DataSource<BookingDetailsResponse>> getBookingResult() {
        return bookingResult;
    }

    LiveData<DataSource<BaseResponse>> getDeleteResult() {
        return deleteResult;
    }

    LiveData<Integer> getActionEvent() {
        return actionEvent;
    }

    /* __________ taps of the layout __________ */

    public void onHeaderImageClick() {
        actionEvent.setValue(BACK);
    }

    public void onHeaderActionClick() {
        actionEvent.setValue(HOME);
    }

    public void onFirstOptionClick() {
        actionEvent.setValue(EDIT);
    }

    public void onSecondOptionClick() {
        actionEvent.setValue(RESCHEDULE);
    }

    public void onThirdOptionClick() {
        actionEvent.setValue(REORDER);
    }

    public void onFourthOptionClick() {
        actionEvent.setValue(RATE);
    }

    public void onFifthOptionClick() {
        actionEvent.setValue(REPORT);
    }

    public void onSixthOptionClick() {
        actionEvent.setValue(DIRECTIONS);
    }

    public void onSeventhOptionClick() {
        actionEvent.setValue(PROVIDER);
    }

    public void onFooterActionClick() {
        actionEvent.setValue(CANCEL);
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the superclass's own clearing runs.
        repository.dispose();
        super.onCleared();
    }
}
