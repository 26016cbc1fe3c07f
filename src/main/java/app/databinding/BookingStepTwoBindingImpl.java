/*
 * Binds the second booking step to a CreateBooking and a view model. mapBindings fills 52 slots:
 * 24 go to the BookingStepTwoBinding super constructor, 28 are kept as private fields, and the two
 * includes become contained children. executeBindings turns the booking into text labels and
 * visibility values in one block, gated by bits 0x4 and 0x10, then writes every view together. The
 * view model is read only inside onClick. Eight ClickListeners, created once, carry ids 1 to 8,
 * which onClick maps to view model methods. Setters raise bits and call requestRebind, and each
 * pass takes and clears them under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.utils.ImageUtils;

import adapters.BindingAdapters;
import callback.ClickListener;

public class BookingStepTwoBindingImpl extends BookingStepTwoBinding implements ClickListener.ClickHandler {

    /**
     * Sized to all 52 view slots; the two included layouts sit under the root (slot 0) and fill
     * slots 37 and 38.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(52);
    /**
     * Views without a binding expression are located by id into slots 39–51, so any id added here
     * needs a free slot below 52.
     */
    private static final SparseIntArray VIEW_ITEMS;
    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar_transparent", "content_general"},
                new int[]{37, 38},
                new int[]{com.evrivo.gentel_man.R.layout.toolbar_transparent, com.evrivo.gentel_man.R.layout.content_general});
        VIEW_ITEMS = new SparseIntArray();
        VIEW_ITEMS.put(com.evrivo.gentel_man.R.id.loading, 39);
        VIEW_ITEMS.put(com.evrivo.gentel_man.R.id.cb_virus_free, 40);
        VIEW_ITEMS.put(com.evrivo.gentel_man.R.id.services_recycler_view, 41);
        VIEW_ITEMS.put(com.evrivo.gentel_man.R.id.et_promo_code, 42);
        VIEW_ITEMS.put(com.evrivo.gentel_man.R.id.wallet_container, 43);
        VIEW_ITEMS.put(com.evrivo.gentel_man.R.id.tv_wallet_hint, 44);
        VIEW_ITEMS.put(com.evrivo.gentel_man.R.id.tv_tax, 45);
        VIEW_ITEMS.put(com.evrivo.gentel_man.R.id.required_amount, 46);
        VIEW_ITEMS.put(com.evrivo.gentel_man.R.id.tv_required_amount, 47);
        VIEW_ITEMS.put(com.evrivo.gentel_man.R.id.wallet_hint, 48);
        VIEW_ITEMS.put(com.evrivo.gentel_man.R.id.tv_remaining_amount, 49);
        VIEW_ITEMS.put(com.evrivo.gentel_man.R.id.payment_methods, 50);
        VIEW_ITEMS.put(com.evrivo.gentel_man.R.id.payment_methods_recycler_view, 51);
    }

    /**
     * Starts with every bit set so a pass run before invalidateAll binds everything. Bits: 0x1
     * toolbar child, 0x2 content child, 0x4 booking, 0x8 view model, 0x10 full invalidation.
     * Higher bits record which branch each condition took during executeBindings.
     */
    private long dirtyFlags = -1;
    @Nullable
    private final LinearLayout toolbarLayout;
    /**
     * Slot 1. Shows the date-and-time label built from formattedDate and the 12-hour time.
     */
    @NonNull
    private final TextView providerNameText;
    @NonNull
    private final LinearLayout serviceContainer;
    /**
     * Slot 11. Its listener has id 5, so a tap calls onApplyPromoClick.
     */
    @NonNull
    private final TextView providerAddressText;
    @NonNull
    private final LinearLayout promoContainer;
    @NonNull
    private final TextView promoCodeText;
    /**
     * Slot 14. Its listener has id 6, so a tap calls onRemovePromoClick.
     */
    @NonNull
    private final TextView promoApplyText;
    @NonNull
    private final TextView walletHintText;
    @NonNull
    private final LinearLayout walletContainer;
    @NonNull
    private final TextView requiredAmountText;
    @NonNull
    private final TextView remainingAmountText;
    /**
     * Filled by ImageUtils from the booking's provider image URL.
     */
    @NonNull
    private final RoundedImageView providerImage;
    @NonNull
    private final LinearLayout taxContainer;
    @NonNull
    private final LinearLayout deliveryContainer;
    @NonNull
    private final TextView bookingNoteText;
    @NonNull
    private final View dividerTop;
    @NonNull
    private final LinearLayout bookingTimeContainer;
    /**
     * Shows providerName from the booking.
     */
    @NonNull
    private final TextView providerPhoneText;
    @NonNull
    private final View dividerMiddle;
    @NonNull
    private final LinearLayout addressContainer;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final View dividerBottom;
    /**
     * Visible only when the provider latitude is nonzero. A tap carries id 1 and calls
     * onLocationClick.
     */
    @NonNull
    private final LinearLayout taxRowContainer;
    /**
     * Shows providerAddress from the booking.
     */
    @NonNull
    private final TextView taxText;
    @NonNull
    private final LinearLayout discountContainer;
    /**
     * Shows the booking note. It hides together with discountValueText when the note is null or
     * empty.
     */
    @NonNull
    private final TextView discountText;
    @NonNull
    private final TextView discountValueText;
    @NonNull
    private final LinearLayout totalContainer;
    /**
     * One listener per id from 1 to 8. They are built in the constructor and attached only on a
     * full invalidation.
     */
    private final android.view.View.OnClickListener onDiscountValueClick;
    private final android.view.View.OnClickListener onAddressClick;
    private final android.view.View.OnClickListener onEditClick;
    private final android.view.View.OnClickListener onDeleteClick;
    private final View.OnClickListener onWalletClick;
    private final android.view.View.OnClickListener onPaymentClick;
    private final android.view.View.OnClickListener onTaxClick;
    private final android.view.View.OnClickListener onTotalClick;

    public BookingStepTwoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one 52-entry array; the casts in the private constructor depend on
        // each slot holding that view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, INCLUDES, VIEW_ITEMS));
    }
    private BookingStepTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed child bindings handled in
        // onFieldChange, ids 0 and 1.
        super(bindingComponent, root, 2
                , (Button) bindings[36]
                , (CheckBox) bindings[40]
                , (LoadingStateBinding) bindings[38]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[20]
                , (EditText) bindings[42]
                , (ToolbarTransparentBinding) bindings[37]
                , (SpinKitView) bindings[39]
                , (LinearLayout) bindings[50]
                , (RecyclerView) bindings[51]
                , (LinearLayout) bindings[46]
                , (RecyclerView) bindings[41]
                , (TextView) bindings[30]
                , (TextView) bindings[25]
                , (TextView) bindings[49]
                , (TextView) bindings[47]
                , (TextView) bindings[45]
                , (TextView) bindings[19]
                , (TextView) bindings[35]
                , (TextView) bindings[21]
                , (TextView) bindings[44]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[48]
        );
        // Clearing the tags lets the binding take over the tags used to locate views while
        // mapping.
        this.submitButton.setTag(null);
        this.setContainedBinding(this.contentGeneral);
        this.totalWithTaxLayout.setTag(null);
        this.taxLayout.setTag(null);
        this.setContainedBinding(this.toolbarTransparent);
        // Slot 0 is the root LinearLayout under which both includes sit.
        this.toolbarLayout = (LinearLayout) bindings[0];
        this.toolbarLayout.setTag(null);
        this.providerNameText = (TextView) bindings[1];
        this.providerNameText.setTag(null);
        this.serviceContainer = (LinearLayout) bindings[10];
        this.serviceContainer.setTag(null);
        this.providerAddressText = (TextView) bindings[11];
        this.providerAddressText.setTag(null);
        this.promoContainer = (LinearLayout) bindings[12];
        this.promoContainer.setTag(null);
        this.promoCodeText = (TextView) bindings[13];
        this.promoCodeText.setTag(null);
        this.promoApplyText = (TextView) bindings[14];
        this.promoApplyText.setTag(null);
        this.walletHintText = (TextView) bindings[15];
        this.walletHintText.setTag(null);
        this.walletContainer = (LinearLayout) bindings[16];
        this.walletContainer.setTag(null);
        this.requiredAmountText = (TextView) bindings[17];
        this.requiredAmountText.setTag(null);
        this.remainingAmountText = (TextView) bindings[18];
        this.remainingAmountText.setTag(null);
        this.providerImage = (RoundedImageView) bindings[2];
        this.providerImage.setTag(null);
        this.taxContainer = (LinearLayout) bindings[24];
        this.taxContainer.setTag(null);
        this.deliveryContainer = (LinearLayout) bindings[26];
        this.deliveryContainer.setTag(null);
        this.bookingNoteText = (TextView) bindings[27];
        this.bookingNoteText.setTag(null);
        this.dividerTop = (View) bindings[28];
        this.dividerTop.setTag(null);
        this.bookingTimeContainer = (LinearLayout) bindings[29];
        this.bookingTimeContainer.setTag(null);
        this.providerPhoneText = (TextView) bindings[3];
        this.providerPhoneText.setTag(null);
        this.dividerMiddle = (View) bindings[31];
        this.dividerMiddle.setTag(null);
        this.addressContainer = (LinearLayout) bindings[32];
        this.addressContainer.setTag(null);
        this.addressText = (TextView) bindings[33];
        this.addressText.setTag(null);
        this.dividerBottom = (View) bindings[34];
        this.dividerBottom.setTag(null);
        this.taxRowContainer = (LinearLayout) bindings[4];
        this.taxRowContainer.setTag(null);
        this.taxText = (TextView) bindings[5];
        this.taxText.setTag(null);
        this.discountContainer = (LinearLayout) bindings[6];
        this.discountContainer.setTag(null);
        this.discountText = (TextView) bindings[7];
        this.discountText.setTag(null);
        this.discountValueText = (TextView) bindings[8];
        this.discountValueText.setTag(null);
        this.totalContainer = (LinearLayout) bindings[9];
        this.totalContainer.setTag(null);
        // The tv fields are inherited from BookingStepTwoBinding. Their tags are cleared here in
        // the same way as the private views.
        this.tvPaidAmount.setTag(null);
        this.tvDeliveryFees.setTag(null);
        this.tvAmount.setTag(null);
        this.tvFinalAmount.setTag(null);
        this.tvTaxAmount.setTag(null);
        this.tvTotalWithTax.setTag(null);
        // Tags the root so this binding can be found again from the view.
        this.setRootTag(root);
        // The number passed to each listener selects the case in onClick. Follow the number, not
        // the field name, to see which view model method a view triggers.
        this.onDiscountValueClick = new callback.ClickListener(this, 3);
        this.onAddressClick = new callback.ClickListener(this, 6);
        this.onEditClick = new callback.ClickListener(this, 4);
        this.onDeleteClick = new callback.ClickListener(this, 7);
        this.onWalletClick = new callback.ClickListener(this, 1);
        this.onPaymentClick = new callback.ClickListener(this, 2);
        this.onTaxClick = new callback.ClickListener(this, 5);
        this.onTotalClick = new callback.ClickListener(this, 8);
        // Forces a first pass with bit 0x10 set, which is also the only pass that attaches the
        // click listeners.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar child and 1 is the content child; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeAddressModel((ToolbarTransparentBinding) object, fieldId);
            case 1:
                return onChangePromoModel((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePromoModel(LoadingStateBinding PromoModel, int fieldId) {
        // Field id 0 means the whole observed object changed; finer field changes don't mark this
        // binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirror of onChangePromoModel for local field 0, the toolbar child, raising 0x1.
     */
    private boolean onChangeAddressModel(ToolbarTransparentBinding AddressModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both includes observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarTransparent.setLifecycleOwner(lifecycleOwner);
        this.contentGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids 3 and 15 are the booking and view model variables. Returning false for any other id
        // tells the caller the variable doesn't belong here.
        if (3 == variableId) {
            setBookingModel((com.evrivo.glamera.data.model.other.CreateBooking) value);
        }
        else if (15 == variableId) {
            setViewModel((com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookingModel(@Nullable com.evrivo.glamera.data.model.other.CreateBooking BookingModel) {
        // The field is stored before the flag is raised, so the next pass reads the new booking.
        this.booking = BookingModel;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel ViewModel) {
        // No branch in executeBindings checks 0x8. The view model only matters at click time, when
        // onClick reads the field.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every case reads the view model when the click happens; with no view model set, the
        // click does nothing.
        switch(sourceId) {
            // An id outside 1 to 8 matches no case and does nothing. Id 8 is onTotalClick,
            // attached to submitButton.
            case 8: {
                com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel viewModel = this.viewModel;
                boolean viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onConfirmClick();
                }
                break;
            }
            // Id 3 is onDiscountValueClick, attached to discountValueText.
            case 3: {
                com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel viewModel = this.viewModel;
                boolean viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onEditNoteClick();
                }
                break;
            }
            // Id 6 is onAddressClick, attached to promoApplyText.
            case 6: {
                com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel viewModel = this.viewModel;
                boolean viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onRemovePromoClick();
                }
                break;
            }
            // Id 4 is onEditClick, attached to totalContainer.
            case 4: {
                com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel viewModel = this.viewModel;
                boolean viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onEditClick();
                }
                break;
            }
            // Id 7 is onDeleteClick, attached to addressContainer.
            case 7: {
                com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel viewModel = this.viewModel;
                boolean viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onAddressClick();
                }
                break;
            }
            // Id 2 is onPaymentClick, attached to discountContainer.
            case 2: {
                com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel viewModel = this.viewModel;
                boolean viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onNoteClick();
                }
                break;
            }
            // Id 1 is onWalletClick, attached to taxRowContainer.
            case 1: {
                com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel viewModel = this.viewModel;
                boolean viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onLocationClick();
                }
                break;
            }
            // Id 5 is onTaxClick, attached to providerAddressText.
            case 5: {
                com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel viewModel = this.viewModel;
                boolean viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onApplyPromoClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change made during this pass raises
        // new bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The booking is read once. Every getter below uses this local, so a setBookingModel
        // during the pass takes effect only in the next one.
        CreateBooking bookingModel = this.booking;
        // Stays false unless the visibility block runs. Later it decides whether the total falls
        // back to the plain amount.
        boolean promoCodeEmpty = false;
        // 0x10 = everything invalidated, 0x4 = booking model changed
        long bookingDirty = dirtyFlags & 0x14L;
        String dateTimeLabel;
        String amountLabel;
        String providerName;
        String providerAddress;
        int taxVisibility;
        String walletBalanceLabel;
        int editBookingType;
        String addressLocation;
        String promoCode;
        boolean noteIsNull;
        boolean promoCodeIsNull;
        String discountLabel;
        String paidAmountLabel;
        String taxAmountLabel;
        UserAddress userAddress;
        boolean addressIsNull;
        String deliveryFeesLabel;
        boolean isEditTypeOne;
        String currency;
        int locationVisibility;
        String providerImageUrl;
        String bookingNote;
        int homeVisibility;
        String totalLabel;
        int homeAddressVisibility;
        // All booking-derived values are recomputed together whenever the booking or everything is
        // dirty.
        if (bookingDirty != 0L) {
            double bookingPaidAmount;
            double precentageTax;
            double providerLat;
            boolean doneInHome;
            String taxAmount;
            String totalWithTaxAndDelivery;
            String discountType;
            double amount;
            double walletBalance;
            double deliveryFees;
            double discountValue;
            String bookingTime12Format;
            String formattedDate;
            // Every getter is called whenever the booking is dirty, even for views whose value did
            // not change.
            if (bookingModel != null) {
                bookingPaidAmount = bookingModel.getBookingPaidAmount();
                bookingNote = bookingModel.getBookingNote();
                precentageTax = bookingModel.getPrecentageTax();
                userAddress = bookingModel.getUserAddress();
                promoCode = bookingModel.getPromoCode();
                providerLat = bookingModel.getProviderLat();
                taxAmount = bookingModel.getTaxAmount();
                totalWithTaxAndDelivery = bookingModel.getTotalWithTaxAndDelivery();
                currency = bookingModel.getCurrency();
                discountType = bookingModel.getDiscountType();
                doneInHome = bookingModel.isDoneInHome();
                amount = bookingModel.getAmount();
                walletBalance = bookingModel.getWalletBalance();
                deliveryFees = bookingModel.getDeliveryFees();
                providerName = bookingModel.getProviderName();
                discountValue = bookingModel.getDiscountValue();
                editBookingType = bookingModel.getEditBookingType();
                formattedDate = bookingModel.getFormattedDate();
                providerImageUrl = bookingModel.getProviderImage();
                providerAddress = bookingModel.getProviderAddress();
                bookingTime12Format = bookingModel.getBookingTime12Format();
            } else {
                // With no booking, numbers become 0.0 and strings null, so labels render as text
                // such as "0.0 null".
                walletBalance = 0.0;
                deliveryFees = 0.0;
                bookingPaidAmount = 0.0;
                amount = 0.0;
                precentageTax = 0.0;
                providerLat = 0.0;
                discountValue = 0.0;
                formattedDate = null;
                totalWithTaxAndDelivery = null;
                currency = null;
                editBookingType = 0;
                taxAmount = null;
                bookingNote = null;
                userAddress = null;
                promoCode = null;
                doneInHome = false;
                providerName = null;
                providerImageUrl = null;
                providerAddress = null;
                discountType = null;
                bookingTime12Format = null;
            }
            if (bookingDirty != 0L) {
                // Records which side of doneInHome was taken. The same pattern below sets the bit
                // that later gates the lazy evaluations.
                dirtyFlags |= doneInHome ? 1048576L : 524288L;
            }
            // Labels use plain double concatenation: an amount of 25.5 with currency "SAR" gives
            // "25.5 SAR", and 25 shows as "25.0 SAR".
            String paidAmountPrefix = bookingPaidAmount + " ";
            // A null note is recorded here. The visibility block later treats it the same as an
            // empty note.
            noteIsNull = bookingNote == null;
            // A tax percentage of exactly 0.0 hides both tax layouts; 15.0 would show them.
            boolean hasTax = precentageTax != 0.0;
            addressIsNull = userAddress == null;
            promoCodeIsNull = promoCode == null;
            boolean hasProviderLocation = providerLat != 0.0;
            // taxAmount and totalWithTaxAndDelivery are already strings, not doubles. A total of
            // "115" with currency "SAR" gives "115 SAR", and a null one prints as "null".
            String taxAmountPrefix = taxAmount + " ";
            String totalPrefix = totalWithTaxAndDelivery + " ";
            boolean notInHome = !doneInHome;
            // Visibility values: 0 is VISIBLE and 8 is GONE, so the home address rows show only
            // when the service is done in home.
            homeAddressVisibility = doneInHome ? 0 : 8;
            String amountPrefix = amount + " ";
            String walletBalancePrefix = walletBalance + " ";
            String deliveryFeesPrefix = deliveryFees + " ";
            String discountPrefix = discountValue + " ";
            // Edit type 1 is decided here. Type 2 is tested further down only when this is false.
            isEditTypeOne = editBookingType == 1;
            String datePrefix = formattedDate + " ";
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= noteIsNull ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= hasTax ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= addressIsNull ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= promoCodeIsNull ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= hasProviderLocation ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= notInHome ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= isEditTypeOne ? 0x40000000L : 0x20000000L;
            }
            // addressLocation stays null when the booking has no address, so addressText receives
            // null text.
            addressLocation = userAddress != null ? userAddress.getLocation() : null;
            paidAmountLabel = paidAmountPrefix + currency;
            taxVisibility = hasTax ? 0 : 8;
            // A provider latitude of exactly 0.0 is treated as having no location and hides that
            // row.
            locationVisibility = hasProviderLocation ? 0 : 8;
            taxAmountLabel = taxAmountPrefix + currency;
            totalLabel = totalPrefix + currency;
            // homeVisibility and homeAddressVisibility both come from doneInHome and always agree:
            // true gives 0, false gives 8.
            homeVisibility = notInHome ? 8 : 0;
            amountLabel = amountPrefix + currency;
            walletBalanceLabel = walletBalancePrefix + currency;
            deliveryFeesLabel = deliveryFeesPrefix + currency;
            // The discount label pairs the value with the discount type, not the currency.
            discountLabel = discountPrefix + discountType;
            // Result is formattedDate, a space, the localized "at" string, a space, then the
            // 12-hour time.
            String dateAt = datePrefix + this.providerNameText.getResources().getString(com.evrivo.gentel_man.R.string.at);
            String dateAtPrefix = dateAt + " ";
            dateTimeLabel = dateAtPrefix + bookingTime12Format;
        } else {
            // These values never reach a view. viewsDirty below uses the same 0x14 mask, so no
            // setter runs when this branch is taken.
            dateTimeLabel = null;
            editBookingType = 0;
            bookingNote = null;
            totalLabel = null;
            walletBalanceLabel = null;
            providerImageUrl = null;
            discountLabel = null;
            taxVisibility = 0;
            homeVisibility = 0;
            noteIsNull = false;
            amountLabel = null;
            currency = null;
            promoCode = null;
            taxAmountLabel = null;
            isEditTypeOne = false;
            deliveryFeesLabel = null;
            paidAmountLabel = null;
            addressIsNull = false;
            promoCodeIsNull = false;
            userAddress = null;
            locationVisibility = 0;
            addressLocation = null;
            homeAddressVisibility = 0;
            providerName = null;
            providerAddress = null;
        }
        // Checked only when the note is non-null; a null note is forced to count as empty below,
        // so the note hides when null or "".
        boolean noteEmpty = (dirtyFlags & 0x80000000L) != 0L && bookingNote != null ? bookingNote.isEmpty() : false;
        // The address line hides when there is no address or its id is 0.
        boolean addressWithoutId = (dirtyFlags & 0x80L) != 0L && (userAddress != null ? userAddress.getId() : 0) == 0;
        // Edit rows show for edit types 1 and 2 only.
        boolean isEditBooking = (dirtyFlags & 0x20000000L) != 0L && editBookingType == 2;
        boolean emptyPromoCode;
        // The promo counts as empty when null or ""; a null promo is forced to true below.
        if ((dirtyFlags & 0x20L) != 0L && promoCode != null) {
            emptyPromoCode = promoCode.isEmpty();
        } else {
            emptyPromoCode = false;
        }
        // Same mask as bookingDirty. The branch bits ORed in since then all lie above 0x14, so the
        // result is unchanged.
        long visibilityDirty = dirtyFlags & 0x14L;
        int addressVisibility;
        int appliedPromoVisibility;
        int promoInputVisibility;
        int editVisibility;
        int noteVisibility;
        if (visibilityDirty != 0L) {
            // Each null case is forced to count as empty here, because the lazy checks above
            // skipped it. A null promo, a null address, edit type 1 or a null note sets its flag
            // to true.
            if (promoCodeIsNull) {
                emptyPromoCode = true;
            }
            if (addressIsNull) {
                addressWithoutId = true;
            }
            if (isEditTypeOne) {
                isEditBooking = true;
            }
            if (noteIsNull) {
                noteEmpty = true;
            }
            if (visibilityDirty != 0L) {
                long promoFlags;
                long promoExtraFlag;
                if (emptyPromoCode) {
                    // Bit 0x8000 is set only when a promo code is present, which enables the
                    // amount-after-promo label below.
                    promoFlags = dirtyFlags | 0x10000L | 0x4000000L;
                    promoExtraFlag = 268435456L;
                } else {
                    promoFlags = dirtyFlags | 0x8000L | 0x2000000L;
                    promoExtraFlag = 134217728L;
                }
                dirtyFlags = promoFlags | promoExtraFlag;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= addressWithoutId ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= isEditBooking ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= noteEmpty ? 1024L : 512L;
            }
            // An address with id 7 gives addressWithoutId false and visibility 0. A null address
            // or id 0 gives 8.
            addressVisibility = addressWithoutId ? 8 : 0;
            promoCodeEmpty = emptyPromoCode;
            // Worked case: promo "SAVE10" makes emptyPromoCode false. The promo input row
            // (serviceContainer) gets 8, while the applied-promo and wallet rows get 0. A null or
            // empty promo flips all three.
            appliedPromoVisibility = emptyPromoCode ? 8 : 0;
            // A note of "" is non-null, reaches isEmpty above and is hidden. A note such as "Ring
            // twice" stays visible.
            noteVisibility = !noteEmpty ? 0 : 8;
            editVisibility = isEditBooking ? 0 : 8;
            promoInputVisibility = emptyPromoCode ? 0 : 8;
        } else {
            // Used only when the booking is clean, and then no view is written.
            promoInputVisibility = 0;
            editVisibility = 0;
            appliedPromoVisibility = 0;
            noteVisibility = 0;
            addressVisibility = 0;
        }
        String totalAmountLabel;
        // With a promo, the total reads amountAfterPromo plus currency. A null booking here gives
        // "0.0" followed by the currency.
        if ((dirtyFlags & 0x8000L) != 0L) {
            String amountAfterPromoPrefix = (bookingModel != null ? bookingModel.getAmountAfterPromo() : 0.0) + " ";
            // For amountAfterPromo 90.0 and currency "SAR" this yields "90.0 SAR".
            totalAmountLabel = amountAfterPromoPrefix + currency;
        } else {
            totalAmountLabel = null;
        }
        long viewsDirty = dirtyFlags & 0x14L;
        if (viewsDirty != 0L) {
            // Without a promo, the total falls back to the plain amount label.
            if (promoCodeEmpty) {
                // Without a promo, an amount of 100 shows "100.0 SAR" in both tvAmount and
                // tvFinalAmount.
                totalAmountLabel = amountLabel;
            }
        } else {
            totalAmountLabel = null;
        }
        // Listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.submitButton.setOnClickListener(onTotalClick);
            // Traced by id: providerAddressText gets 5 (onApplyPromoClick), promoApplyText 6
            // (onRemovePromoClick), addressContainer 7 (onAddressClick), taxRowContainer 1
            // (onLocationClick), discountContainer 2 (onNoteClick), discountValueText 3
            // (onEditNoteClick) and totalContainer 4 (onEditClick).
            this.providerAddressText.setOnClickListener(onTaxClick);
            this.promoApplyText.setOnClickListener(onAddressClick);
            this.addressContainer.setOnClickListener(onDeleteClick);
            this.taxRowContainer.setOnClickListener(onWalletClick);
            this.discountContainer.setOnClickListener(onPaymentClick);
            this.discountValueText.setOnClickListener(onDiscountValueClick);
            this.totalContainer.setOnClickListener(onEditClick);
        }
        // Every bound view is written together whenever the booking is dirty or all is
        // invalidated. There is no per-view change check, so each such pass resets all texts,
        // visibilities and the image.
        if (viewsDirty != 0L) {
            // Both tax layouts share taxVisibility and show only for a nonzero tax percentage.
            this.totalWithTaxLayout.setVisibility(taxVisibility);
            this.taxLayout.setVisibility(taxVisibility);
            BindingAdapters.setText(this.providerNameText, dateTimeLabel);
            // The promo input and applied-promo rows get opposite values, so exactly one of them
            // is visible.
            this.serviceContainer.setVisibility(promoInputVisibility);
            this.promoContainer.setVisibility(appliedPromoVisibility);
            BindingAdapters.setText(this.promoCodeText, promoCode);
            BindingAdapters.setText(this.walletHintText, walletBalanceLabel);
            // The wallet row follows the applied-promo visibility, so it shows only while a promo
            // code is set.
            this.walletContainer.setVisibility(appliedPromoVisibility);
            BindingAdapters.setText(this.requiredAmountText, amountLabel);
            BindingAdapters.setText(this.remainingAmountText, discountLabel);
            // The loading view is passed so the image loader can drive the spinner.
            ImageUtils.loadImage(this.providerImage, providerImageUrl, this.loading);
            // Both containers show only when the booking is done in home.
            this.taxContainer.setVisibility(homeVisibility);
            this.deliveryContainer.setVisibility(homeVisibility);
            // The total with tax and delivery is shown both here and in tvTotalWithTax.
            BindingAdapters.setText(this.bookingNoteText, totalLabel);
            this.dividerTop.setVisibility(editVisibility);
            this.bookingTimeContainer.setVisibility(editVisibility);
            BindingAdapters.setText(this.providerPhoneText, providerName);
            this.dividerMiddle.setVisibility(homeAddressVisibility);
            this.addressContainer.setVisibility(homeAddressVisibility);
            BindingAdapters.setText(this.addressText, addressLocation);
            // addressText gets both its text and its visibility, so a null address leaves it empty
            // and gone.
            this.addressText.setVisibility(addressVisibility);
            this.dividerBottom.setVisibility(homeAddressVisibility);
            // This row follows the provider-latitude check, not the tax check.
            this.taxRowContainer.setVisibility(locationVisibility);
            BindingAdapters.setText(this.taxText, providerAddress);
            BindingAdapters.setText(this.discountText, bookingNote);
            // The note text and discountValueText share one visibility, so they show and hide
            // together.
            this.discountText.setVisibility(noteVisibility);
            this.discountValueText.setVisibility(noteVisibility);
            BindingAdapters.setText(this.tvPaidAmount, paidAmountLabel);
            BindingAdapters.setText(this.tvDeliveryFees, deliveryFeesLabel);
            // The same total string goes into both amount views.
            BindingAdapters.setText(this.tvAmount, totalAmountLabel);
            BindingAdapters.setText(this.tvFinalAmount, totalAmountLabel);
            BindingAdapters.setText(this.tvTaxAmount, taxAmountLabel);
            BindingAdapters.setText(this.tvTotalWithTax, totalLabel);
        }
        // Child bindings run on every pass; they skip work themselves when they have nothing
        // dirty.
        ViewDataBinding.executeBindingsOn(this.toolbarTransparent);
        ViewDataBinding.executeBindingsOn(this.contentGeneral);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either included child also counts as pending for this binding.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTransparent.hasPendingBindings()) {
            return true;
        }
        if (contentGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing drops stale branch bits; the 0x10 bit alone makes
                // every gated branch recompute.
                dirtyFlags = 0x10L;
        }
        toolbarTransparent.invalidateAll();
        contentGeneral.invalidateAll();
        requestRebind();
    }

}
