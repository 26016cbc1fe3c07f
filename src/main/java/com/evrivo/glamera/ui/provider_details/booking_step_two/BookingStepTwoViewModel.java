/*
 * Keeps one CreateBooking in a LiveData that every edit (wallet balance, promo, removed service,
 * address, note, payment method) changes in place and then posts again, so the summary redraws.
 * Confirm checks the booking in a fixed order and only then fires confirmEvent. submit sends a
 * create or an update. For an online method with an amount still due, it then chains checkout
 * preparation, a payment check and finishBooking, and every step reports through bookingResult.
 * checkoutId and createdBooking carry state across that chain, so a confirm after a failed payment
 * check only checks the payment again.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.enums.PaymentMethodValue;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.PaymentMethod;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.request.CheckPromoCodeRequest;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.request.HyperPayCheckPaymentStatusRequest;
import com.evrivo.glamera.data.remote.request.HyperPayPreparePaymentRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.CreateBookingResponse;
import com.evrivo.glamera.data.remote.response.HyperPayPreparePaymentResponse;
import com.evrivo.glamera.data.remote.response.PromoCodeResponse;
import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.WalletRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import base.BaseViewModel;

/**
 * Second booking step: the summary of the booking (services, taxes, delivery, wallet), its
 * address, note, promo code and payment method, then the booking itself (new, or an update of an
 * edited one) and, for an online method, its checkout, which counts only once it is paid.
 */
public class BookingStepTwoViewModel extends BaseViewModel {

    // Error types
    static final int ADDRESS_ERROR = 24;
    /**
     * Each code is posted on validationError by exactly one check: address, minimum amount and
     * payment by onConfirmClick, promo by checkPromoCode, last service by removeService.
     */
    static final int MIN_AMOUNT_ERROR = 25;
    static final int PAYMENT_ERROR = 26;
    static final int PROMO_ERROR = 27;
    static final int LAST_SERVICE_ERROR = 28;

    /** Payment type of the part taken from the wallet, as the booking endpoints count it. */
    static final int WALLET_PAYMENT = 5;
    /** Payment types paid through a checkout. */
    private static final List<Integer> ONLINE_PAYMENTS = Arrays.asList(PaymentMethodValue.MADA,
            PaymentMethodValue.FAWRY, PaymentMethodValue.HYPER_PAY, PaymentMethodValue.PAY_TABS_PAY);

    private final CreateBookingRepository repository;
    private final WalletRepository walletRepository;
    /**
     * The single CreateBooking that all setters change in place; only loadWalletBalance adds a
     * source to it.
     */
    private final MediatorLiveData<CreateBooking> booking = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<PromoCodeResponse>> promoResult = new MediatorLiveData<>();
    /**
     * Receives the outcome of the whole submit chain; each step adds its call as a new source and
     * none is removed.
     */
    private final MediatorLiveData<DataSource<Booking>> bookingResult = new MediatorLiveData<>();
    private final SingleLiveEvent<Integer> validationError = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> noteEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> addressEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> locationEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> addServiceEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> applyPromoEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
    /**
     * Package-visible and read by checkPromoCode and submit, so it has to be set before either
     * runs.
     */
    int clientId;
    /** The booking made by the last confirm, kept while its checkout is not paid. */
    private Booking createdBooking;
    /**
     * Non-null only between a successful checkout preparation and a successful payment check.
     */
    private String checkoutId;

    /**
     * The payment rows receive this through PaymentMethodsAdapter; selectedId is the id of the
     * tapped method.
     */
    public interface PaymentListener {
        void onPaymentSelected(PaymentMethod paymentMethod, Integer selectedId);
    }

    // the general repository serves nothing in this step
    public BookingStepTwoViewModel(CreateBookingRepository repository, GeneralRepository generalRepository,
                                   WalletRepository walletRepository) {
        this.repository = repository;
        this.walletRepository = walletRepository;
    }

    /**
     * Has to run before any other method, since they all call booking.getValue() without a null
     * check.
     */
    void setBooking(CreateBooking createBooking) {
        booking.setValue(createBooking);
    }

    /** Tells the summary that the booking changed. */
    private void refreshBooking() {
        // LiveData notifies observers on every setValue, even with the same instance, so this
        // re-post is enough to redraw after an in-place change.
        booking.setValue(booking.getValue());
    }

    /** The client's wallet balance, which the total then takes into account. */
    void loadWalletBalance() {
        // Only a successful result that carries a balance changes the booking; any other result is
        // ignored, and the balance string goes through Double.parseDouble.
        booking.addSource(walletRepository.getWalletHistory(true), result -> {
            if (result.status == DataSource.Status.SUCCESS && result.data != null && result.data.getCurrentBalance() != null) {
                booking.getValue().setWalletBalance(Double.parseDouble(result.data.getCurrentBalance()));
                refreshBooking();
            }
        });
    }

    /** The services' price as the provider screen adds it up (offer prices where there are offers). */
    private double servicesTotal() {
        // For example, a service at 100 and an offer service with price 80 and offer price 60 give
        // 100 + 60 = 160.
        double total = 0;
        for (ProviderSubTag subTag : booking.getValue().getSubTags())
            total = total + (subTag.isPackage() || subTag.isOffer() || subTag.isServiceHaveOffer() ?
                    subTag.getNewPriceAfterOffer() : subTag.getPrice());
        return total;
    }

    void checkPromoCode(String code) {
        // A null or blank code posts PROMO_ERROR and sends no request.
        if (code == null || code.trim().isEmpty()) {
            validationError.setValue(PROMO_ERROR);
            return;
        }
        CreateBooking createBooking = booking.getValue();
        CheckPromoCodeRequest request = new CheckPromoCodeRequest();
        request.setPromocode(code.trim());
        // The amount sent is the services total only, before tax, delivery or wallet.
        request.setAmount(servicesTotal());
        request.setCompannyId(createBooking.getCompanyID());
        request.setAccountsetupId(createBooking.getProviderID());
        request.setClientId(clientId);
        List<Integer> serviceIds = new ArrayList<>();
        for (ProviderSubTag subTag : createBooking.getSubTags())
            serviceIds.add(subTag.getId());
        request.setServiceIds(serviceIds);
        request.setVisibleApp(1);
        getIsLoading().setValue(true);
        // Every emission clears the loading flag and is forwarded to promoResult; only a
        // successful one with data also writes the promo onto the booking captured at call time.
        promoResult.addSource(repository.checkPromoCode(request), result -> {
            getIsLoading().setValue(false);
            if (result.status == DataSource.Status.SUCCESS && result.data != null) {
                createBooking.setPromoCode(result.data.getResult().getPromoCode());
                createBooking.setAmountAfterPromo(result.data.getResult().getRequestedAmount());
                createBooking.setDiscountValue(result.data.getResult().getDiscountValue());
                createBooking.setDiscountType(createBooking.getCurrency());
                refreshBooking();
            }
            promoResult.setValue(result);
        });
    }

    /**
     * Clears the four fields that checkPromoCode sets, without any request.
     */
    private void removePromoCode() {
        CreateBooking createBooking = booking.getValue();
        createBooking.setPromoCode(null);
        createBooking.setAmountAfterPromo(0);
        createBooking.setDiscountValue(0);
        createBooking.setDiscountType(null);
        refreshBooking();
    }

    /** Takes a service out of the booking; the last one stays, and a promo code has to be applied again. */
    void removeService(int position) {
        CreateBooking createBooking = booking.getValue();
        // With one service or none left, nothing is removed and LAST_SERVICE_ERROR is posted.
        if (createBooking.getSubTags().size() <= 1) {
            validationError.setValue(LAST_SERVICE_ERROR);
            return;
        }
        // remove(int) takes out by index, so position must be a valid index into the list.
        createBooking.getSubTags().remove(position);
        // The amount is recomputed first; the promo is then cleared because it was checked against
        // the old amount and the old service ids.
        createBooking.setAmount(servicesTotal());
        removePromoCode();
    }

    void setAddress(UserAddress address) {
        booking.getValue().setUserAddress(address);
        refreshBooking();
    }

    void setNote(String note) {
        booking.getValue().setBookingNote(note);
        refreshBooking();
    }

    /** The payment list's {@link PaymentListener}. */
    void onPaymentSelected(PaymentMethod paymentMethod, Integer selectedId) {
        // The title is kept along with the id because PaymentMethodsAdapter marks the selected row
        // by title.
        booking.getValue().setPaymentMethod(paymentMethod.getId());
        booking.getValue().setPaymentMethodTitle(paymentMethod.getPaymentTitle());
        refreshBooking();
    }

    /** Creates the booking, or updates it when it is an edited one, with its services and payments. */
    void submit(boolean virusFree) {
        CreateBooking createBooking = booking.getValue();
        CreateBookingRequest request = new CreateBookingRequest();
        // An id of 0 marks a new booking; any other id sends the request to updateBooking further
        // down.
        request.setId(createBooking.getBookingID());
        request.setClientId(clientId);
        request.setAccountSetupId(createBooking.getProviderID());
        // A negative employee id is sent as 0, for example -1 becomes 0.
        request.setEmployeeId(Math.max(0, createBooking.getEmployeeID()));
        request.setDoneInHome(createBooking.isDoneInHome() ? 1 : 0);
        // For a home booking the address must be non-null here; onConfirmClick checks that before
        // confirmEvent.
        request.setClientAddressId(createBooking.isDoneInHome() ? createBooking.getUserAddress().getId() : 0);
        request.setDate(createBooking.getBookingDate());
        request.setTime(createBooking.getBookingTime24Format());
        request.setComment(createBooking.getBookingNote());
        request.setPromoCode(createBooking.getPromoCode());
        request.setVirusFree(virusFree);
        List<CreateBookingRequest.BookingService> services = new ArrayList<>();
        List<Integer> packageIds = new ArrayList<>();
        // Packages go to packageIds by id; every other service goes as a BookingService with its
        // booking service id, id and offer setting id.
        for (ProviderSubTag subTag : createBooking.getSubTags()) {
            if (subTag.isPackage())
                packageIds.add(subTag.getId());
            else
                services.add(new CreateBookingRequest.BookingService(subTag.getBookingServiceId(), subTag.getId(), subTag.getOfferSettingID()));
        }
        request.setBookingServices(services);
        request.setPackageIds(packageIds);
        // the wallet pays what it can, the chosen method the rest
        double total = Double.parseDouble(createBooking.getTotalWithTaxAndDeliveryWithoutWalletDeduction());
        double due = Double.parseDouble(createBooking.getTotalWithTaxAndDelivery());
        List<CreateBookingRequest.TransactionPayment> payments = new ArrayList<>();
        if (createBooking.getWalletBalance() > 0 && total > due)
            payments.add(new CreateBookingRequest.TransactionPayment(total - due, WALLET_PAYMENT));
        if (due > 0)
            payments.add(new CreateBookingRequest.TransactionPayment(due, createBooking.getPaymentMethod()));
        request.setTransactionsPayments(payments);

        // The flag stays on through the whole chain until finishBooking or a failing step clears
        // it.
        getIsLoading().setValue(true);
        LiveData<DataSource<CreateBookingResponse>> call = createBooking.getBookingID() != 0
                ? repository.updateBooking(request) : repository.createBooking(request);
        // Any result other than a successful one with data ends the chain: loading is cleared and
        // only the status and message are forwarded.
        bookingResult.addSource(call, result -> {
            if (result.status == DataSource.Status.SUCCESS && result.data != null) {
                // Kept so that prepareCheckout, which sends its id, and finishBooking, which posts
                // it, can use it.
                createdBooking = result.data.getResult();
                // A checkout is opened only for an online method with something still due; with
                // due at 0 the booking finishes at once, even for an online method.
                if (ONLINE_PAYMENTS.contains(createBooking.getPaymentMethod()) && due > 0)
                    prepareCheckout(due);
                else
                    finishBooking();
            } else {
                getIsLoading().setValue(false);
                bookingResult.setValue(new DataSource<>(result.status, null, result.message));
            }
        });
    }

    /**
     * amount is the due part only; the wallet share is not charged again here.
     */
    private void prepareCheckout(double amount) {
        HyperPayPreparePaymentRequest request = new HyperPayPreparePaymentRequest();
        request.setBookingId(String.valueOf(createdBooking.getId()));
        request.setAmount(amount);
        request.setCurrency(booking.getValue().getCurrency());
        request.setPaymentMethod(booking.getValue().getPaymentMethod());
        bookingResult.addSource(repository.prepareHyperPay(request), (DataSource<HyperPayPreparePaymentResponse> result) -> {
            if (result.status == DataSource.Status.SUCCESS && result.data != null) {
                // Stored before the check, so if the check fails it stays set and the next confirm
                // goes straight to checkPayment.
                checkoutId = result.data.getResult().getId();
                checkPayment();
            } else {
                getIsLoading().setValue(false);
                bookingResult.setValue(new DataSource<>(result.status, null, result.message));
            }
        });
    }

    /** The booking counts once its checkout is paid; until then a confirm asks again. */
    private void checkPayment() {
        getIsLoading().setValue(true);
        // Uses the stored checkoutId together with the booking's current payment method.
        HyperPayCheckPaymentStatusRequest request = new HyperPayCheckPaymentStatusRequest(booking.getValue().getPaymentMethod(), checkoutId);
        bookingResult.addSource(repository.checkHyperPayStatus(request), (DataSource<BaseResponse> result) -> {
            // Any SUCCESS status finishes the booking; the response data is not read.
            if (result.status == DataSource.Status.SUCCESS) {
                finishBooking();
            } else {
                getIsLoading().setValue(false);
                bookingResult.setValue(new DataSource<>(result.status, null, result.message));
            }
        });
    }

    private void finishBooking() {
        getIsLoading().setValue(false);
        // Cleared so the next confirm runs the full validation again.
        checkoutId = null;
        bookingResult.setValue(DataSource.successFromRemote(createdBooking));
    }

    LiveData<CreateBooking> getBooking() {
        return booking;
    }

    LiveData<DataSource<PromoCodeResponse>> getPromoResult() {
        return promoResult;
    }

    LiveData<DataSource<Booking>> getBookingResult() {
        return bookingResult;
    }

    LiveData<Integer> getValidationError() {
        return validationError;
    }

    LiveData<Void> getNoteEvent() {
        return noteEvent;
    }

    LiveData<Void> getAddressEvent() {
        return addressEvent;
    }

    LiveData<Void> getLocationEvent() {
        return locationEvent;
    }

    LiveData<Void> getAddServiceEvent() {
        return addServiceEvent;
    }

    LiveData<Void> getApplyPromoEvent() {
        return applyPromoEvent;
    }

    LiveData<Void> getConfirmEvent() {
        return confirmEvent;
    }

    /* __________ clicks of the layout __________ */

    public void onConfirmClick() {
        // A pending checkout skips all validation. Otherwise the first failing check wins: a home
        // booking with no address posts ADDRESS_ERROR even when no payment method is chosen yet.
        CreateBooking createBooking = booking.getValue();
        if (checkoutId != null)
            checkPayment();
        else if (createBooking.isDoneInHome() && (createBooking.getUserAddress() == null || createBooking.getUserAddress().getId() == 0))
            validationError.setValue(ADDRESS_ERROR);
        else if (servicesTotal() < createBooking.getMinBookingAmount())
            validationError.setValue(MIN_AMOUNT_ERROR);
        else if (createBooking.getPaymentMethod() == -1)
            validationError.setValue(PAYMENT_ERROR);
        else
            confirmEvent.call();
    }

    /**
     * The add-note and edit-note clicks fire the same event.
     */
    public void onNoteClick() {
        noteEvent.call();
    }

    public void onEditNoteClick() {
        noteEvent.call();
    }

    public void onApplyPromoClick() {
        applyPromoEvent.call();
    }

    public void onRemovePromoClick() {
        removePromoCode();
    }

    /** Adds services to the booking on the provider's screen. */
    public void onEditClick() {
        addServiceEvent.call();
    }

    public void onAddressClick() {
        addressEvent.call();
    }

    public void onLocationClick() {
        locationEvent.call();
    }

    @Override
    protected void onCleared() {
        // Both kept repositories are disposed when the view model is cleared; the general
        // repository was never kept.
        repository.dispose();
        walletRepository.dispose();
        super.onCleared();
    }
}
