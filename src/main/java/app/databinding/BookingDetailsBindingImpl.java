/*
 * Binds one booking's details screen. The constructor receives the view array that mapBindings
 * builds from the layout, stores the bound views, and creates eleven ClickListener instances that
 * route back into onClick with a source id. The booking and view-model setters set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots those bits, derives display
 * strings and visibilities from the booking, and writes them to the views. Clicks read the current
 * view model at click time, so a new view model takes effect without a rebind. The included
 * loading layout is invalidated, rebound and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel;
import com.evrivo.glamera.utils.ImageUtils;

import adapters.BindingAdapters;
import callback.ClickListener;

/**
 * Implementing ClickListener.ClickHandler lets a single onClick receive the source id of every
 * listener created in the constructor.
 */
public class BookingDetailsBindingImpl extends BookingDetailsBindingBase implements ClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 38 slots, matching the count passed to mapBindings. Slot 0 (the root)
        // hosts one included content_general layout, whose binding lands in slot 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, new String[]{"content_general"}, new int[]{27}, new int[]{R.layout.content_general});
        // Views that have an id but no binding expression get slots 28 to 37, so the base class
        // still receives references to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 28);
        sViewsWithIds.put(R.id.constraintLayout, 29);
        sViewsWithIds.put(R.id.status_frame, 30);
        sViewsWithIds.put(R.id.iv_status, 31);
        sViewsWithIds.put(R.id.booking_details_frame, 32);
        sViewsWithIds.put(R.id.main_layout_container, 33);
        sViewsWithIds.put(R.id.services_container, 34);
        sViewsWithIds.put(R.id.booking_service_recycler_view, 35);
        sViewsWithIds.put(R.id.packages_container, 36);
        sViewsWithIds.put(R.id.booking_packages_recycler_view, 37);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Shown only when the booking's hasPromo equals exactly 1.
     */
    @NonNull
    private final LinearLayout mPromoLayout;
    @NonNull
    private final TextView mPromoCode;
    @NonNull
    private final TextView mPromoValue;
    /**
     * Receives the net price followed by the currency name.
     */
    @NonNull
    private final TextView mPriceLabel;
    @NonNull
    private final LinearLayout mServicesLayout;
    @NonNull
    private final TextView mServicesTitle;
    @NonNull
    private final LinearLayout mPackagesLayout;
    @NonNull
    private final TextView mPackagesTitle;
    /**
     * Receives the total paid value followed by the currency name, as executeBindings writes it.
     */
    @NonNull
    private final TextView mStatusText;
    /**
     * Receives the remaining value followed by the currency name, as executeBindings writes it.
     */
    @NonNull
    private final TextView mDateText;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener carries a fixed source id from 1 to 11, which the switch in onClick matches.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;

    public BookingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 38-entry array by slot. The private
        // constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private BookingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding from slot 27, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[32]
            , (RecyclerView) bindings[37]
            , (RecyclerView) bindings[35]
            , (ConstraintLayout) bindings[29]
            , (LoadingStateBinding) bindings[27]
            , (ImageView) bindings[1]
            , (RoundedImageView) bindings[4]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Links the included binding to this one as its container before any binding runs.
        setContainedBinding(this.toolbarInclude);
        // These tags only helped mapBindings find bound views, so they are cleared. setRootTag
        // below then tags the root so this binding can be looked up from its view.
        this.headerImage.setTag(null);
        this.siteImage.setTag(null);
        this.fifthOptionLayout.setTag(null);
        this.seventhOptionLayout.setTag(null);
        this.thirdOptionLayout.setTag(null);
        this.secondOptionLayout.setTag(null);
        this.fourthOptionLayout.setTag(null);
        this.firstOptionLayout.setTag(null);
        this.sixthOptionLayout.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPromoLayout = (LinearLayout) bindings[17];
        this.mPromoLayout.setTag(null);
        this.mPromoCode = (TextView) bindings[18];
        this.mPromoCode.setTag(null);
        this.mPromoValue = (TextView) bindings[19];
        this.mPromoValue.setTag(null);
        this.mPriceLabel = (TextView) bindings[20];
        this.mPriceLabel.setTag(null);
        this.mServicesLayout = (LinearLayout) bindings[21];
        this.mServicesLayout.setTag(null);
        this.mServicesTitle = (TextView) bindings[22];
        this.mServicesTitle.setTag(null);
        this.mPackagesLayout = (LinearLayout) bindings[23];
        this.mPackagesLayout.setTag(null);
        this.mPackagesTitle = (TextView) bindings[24];
        this.mPackagesTitle.setTag(null);
        this.mStatusText = (TextView) bindings[25];
        this.mStatusText.setTag(null);
        this.mDateText = (TextView) bindings[26];
        this.mDateText.setTag(null);
        this.bottomActionText.setTag(null);
        this.footerActionText.setTag(null);
        this.dateTimeText.setTag(null);
        this.siteNameText.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        this.headerActionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // Creating a listener does not attach it. The listeners are set on views only in
        // executeBindings when bit 0x8 is set.
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        mCallback4 = new ClickListener(this, 4);
        mCallback10 = new ClickListener(this, 10);
        mCallback11 = new ClickListener(this, 11);
        mCallback8 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 9);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        mCallback7 = new ClickListener(this, 7);
        // Sets bit 0x8 so the first executeBindings does a full pass, which includes attaching the
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing it in. Bit 0x8 is set only here, and it is
     * tested both alone (for listeners) and through the 0xa mask (for booking-derived views). The
     * include is invalidated as well, so both rebind in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included binding still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 2 routes to setBooking and id 15 to setBookingDetailsViewModel. Any other id leaves the
     * state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBooking((Booking) variable);
        }
        else if (15 == variableId) {
            setBookingDetailsViewModel((BookingDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls inside the 0xa mask. As a result, every booking-derived view is recomputed and
     * rewritten, even if only one getter's value changed.
     */
    @Override
    public void setBooking(@Nullable Booking booking) {
        this.booking = booking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is outside both masks executeBindings tests for views, so setting a view model
     * writes nothing to the views. The field is read only in onClick.
     */
    @Override
    public void setBookingDetailsViewModel(@Nullable BookingDetailsViewModel bookingDetailsViewModel) {
        this.bookingDetailsViewModel = bookingDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The include is a separate binding, so it is given the same owner explicitly.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included layout binding. Any other local field id returns false and
     * schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentGeneral((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0x1. Other field ids return false and mark
     * nothing dirty.
     */
    private boolean onChangeContentGeneral(LoadingStateBinding ContentGeneral, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by source id: 1 is the header image, 2 the header action text, 3 to 9 the first
     * through seventh option layouts in order, and 10 and 11 the footer and bottom action texts. A
     * null view model at click time makes the click a no-op.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        BookingDetailsViewModel bookingDetailsViewModelX = bookingDetailsViewModel;
        // bookingDetailsViewModelX != null
        boolean bookingDetailsViewModelXJavaLangObjectNull = false;


        switch(sourceId) {
            case 1: {
                // bookingDetailsViewModelX != null
                bookingDetailsViewModelXJavaLangObjectNull = (bookingDetailsViewModelX) != (null);
                if (bookingDetailsViewModelXJavaLangObjectNull) {



                    bookingDetailsViewModelX.onHeaderImageClick();
                }
                break;
            }
            case 2: {
                // bookingDetailsViewModelX != null
                bookingDetailsViewModelXJavaLangObjectNull = (bookingDetailsViewModelX) != (null);
                if (bookingDetailsViewModelXJavaLangObjectNull) {



                    bookingDetailsViewModelX.onHeaderActionClick();
                }
                break;
            }
            case 3: {
                // bookingDetailsViewModelX != null
                bookingDetailsViewModelXJavaLangObjectNull = (bookingDetailsViewModelX) != (null);
                if (bookingDetailsViewModelXJavaLangObjectNull) {



                    bookingDetailsViewModelX.onFirstOptionClick();
                }
                break;
            }
            case 4: {
                // bookingDetailsViewModelX != null
                bookingDetailsViewModelXJavaLangObjectNull = (bookingDetailsViewModelX) != (null);
                if (bookingDetailsViewModelXJavaLangObjectNull) {



                    bookingDetailsViewModelX.onSecondOptionClick();
                }
                break;
            }
            case 5: {
                // bookingDetailsViewModelX != null
                bookingDetailsViewModelXJavaLangObjectNull = (bookingDetailsViewModelX) != (null);
                if (bookingDetailsViewModelXJavaLangObjectNull) {



                    bookingDetailsViewModelX.onThirdOptionClick();
                }
                break;
            }
            case 6: {
                // bookingDetailsViewModelX != null
                bookingDetailsViewModelXJavaLangObjectNull = (bookingDetailsViewModelX) != (null);
                if (bookingDetailsViewModelXJavaLangObjectNull) {



                    bookingDetailsViewModelX.onFourthOptionClick();
                }
                break;
            }
            case 7: {
                // bookingDetailsViewModelX != null
                bookingDetailsViewModelXJavaLangObjectNull = (bookingDetailsViewModelX) != (null);
                if (bookingDetailsViewModelXJavaLangObjectNull) {



                    bookingDetailsViewModelX.onFifthOptionClick();
                }
                break;
            }
            case 8: {
                // bookingDetailsViewModelX != null
                bookingDetailsViewModelXJavaLangObjectNull = (bookingDetailsViewModelX) != (null);
                if (bookingDetailsViewModelXJavaLangObjectNull) {



                    bookingDetailsViewModelX.onSixthOptionClick();
                }
                break;
            }
            case 9: {
                // bookingDetailsViewModelX != null
                bookingDetailsViewModelXJavaLangObjectNull = (bookingDetailsViewModelX) != (null);
                if (bookingDetailsViewModelXJavaLangObjectNull) {



                    bookingDetailsViewModelX.onSeventhOptionClick();
                }
                break;
            }
            case 10: {
                // bookingDetailsViewModelX != null
                bookingDetailsViewModelXJavaLangObjectNull = (bookingDetailsViewModelX) != (null);
                if (bookingDetailsViewModelXJavaLangObjectNull) {



                    bookingDetailsViewModelX.onFooterActionClick();
                }
                break;
            }
            case 11: {
                // bookingDetailsViewModelX != null
                bookingDetailsViewModelXJavaLangObjectNull = (bookingDetailsViewModelX) != (null);
                if (bookingDetailsViewModelXJavaLangObjectNull) {



                    // Source 11 comes from bottomActionText, so that view shares the same
                    // view-model handler as footerActionText (source 10).
                    bookingDetailsViewModelX.onFooterActionClick();
                }
                break;
            }
        }
    }
    /**
     * Bits 0x1 to 0x8 mean: include changed, booking set, view model set, full invalidation. Bits
     * 0x10 to 0x200 are set only inside this call, to record which branch each booking condition
     * took. Booking-derived values are computed and written only under the 0xa mask.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter running while the views are being
        // written then sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The booking is read once into a local, so every value below comes from the same object
        // even if setBooking runs meanwhile.
        Booking booking = this.booking;
        boolean bookingPromoCodeDataValueNotZero = false;
        Booking.PromoCodeData bookingPromoCodeData = null;
        java.lang.String bookingCurrencyName = null;
        double bookingPromoCodeDataValue = 0.0;
        java.lang.String bookingTotalPayedValueBookingCurrencyName = null;
        int booleanBookingHasPromoViewVISIBLEViewGONE = 0;
        java.lang.String bookingTotalNetPriceAndroidStringPlusBookingCurrencyName = null;
        java.lang.String bookingTotalRemainigValueAndroidStringPlusBookingCurrencyName = null;
        java.lang.String bookingTaxValueAndroidStringPlusBookingCurrencyName = null;
        java.lang.String bookingDateTimeText = null;
        int booleanBookingSalesTaxRateViewVISIBLEViewGONE = 0;
        java.lang.String bookingPromoCodeDataPromocode = null;
        java.lang.String bookingStatusDesc = null;
        java.lang.String bookingAddress = null;
        java.lang.String bookingImagePath = null;
        java.lang.String bookingSiteName = null;

        // With a null booking, every local keeps its default of 0, 0.0 or null. Both visibilities
        // then resolve to GONE, and the texts are built from those defaults.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String bookingDayFormatted = null;
            java.lang.String bookingDateFormatted = null;
            int bookingSalesTaxRate = 0;
            double bookingTotalPrice = 0.0;
            double bookingTotalPayedValue = 0.0;
            int bookingHasPromo = 0;
            double bookingTotalNetPrice = 0.0;
            double bookingTotalRemainigValue = 0.0;
            java.lang.String bookingTimeFormatted = null;


                // A null booking skips every getter, leaving the locals at their defaults.
                if (booking != null) {
                    // read booking.dayFormatted
                    bookingDayFormatted = booking.getDayFormatted();
                    // read booking.dateFormatted
                    bookingDateFormatted = booking.getDateFormatted();
                    // read booking.currencyName
                    bookingCurrencyName = booking.getCurrencyName();
                    // read booking.totalPayedValue
                    bookingTotalPayedValue = booking.getTotalPayedValue();
                    // read booking.hasPromo
                    bookingHasPromo = booking.getHasPromo();
                    // read booking.totalNetPrice
                    bookingTotalNetPrice = booking.getTotalNetPrice();
                    // read booking.siteName
                    bookingSiteName = booking.getSiteName();
                    // read booking.salesTaxRate
                    bookingSalesTaxRate = booking.getSalesTaxRate();
                    // read booking.totalPrice
                    bookingTotalPrice = booking.getTotalPrice();
                    // read booking.bookingStatusDesc
                    bookingStatusDesc = booking.getBookingStatusDesc();
                    // read booking.address
                    bookingAddress = booking.getAddress();
                    // read booking.promoCodeData
                    bookingPromoCodeData = booking.getPromoCodeData();
                    // read booking.totalRemainigValue
                    bookingTotalRemainigValue = booking.getTotalRemainigValue();
                    // read booking.imagePath
                    bookingImagePath = booking.getImagePath();
                    // read booking.timeFormatted
                    bookingTimeFormatted = booking.getTimeFormatted();
                }


                // read (booking.dayFormatted) + (", \n")
                java.lang.String bookingDayFormattedComma = (bookingDayFormatted) + (", \n");
                // read (booking.totalPayedValue) + (" ")
                java.lang.String bookingTotalPayedValueSpace = (bookingTotalPayedValue) + (" ");
                // read (booking.hasPromo) == (1)
                boolean booleanBookingHasPromo1 = (bookingHasPromo) == (1);
                // read (booking.totalNetPrice) + (" ")
                java.lang.String bookingTotalNetPriceAndroidStringSpace = (bookingTotalNetPrice) + (" ");
                // read (booking.salesTaxRate) != (0)
                boolean booleanBookingSalesTaxRate = (bookingSalesTaxRate) != (0);
                // read (booking.totalNetPrice - booking.totalPrice)
                double bookingTotalNetPriceBookingTotalPrice = ((bookingTotalNetPrice) - (bookingTotalPrice));
                // read (booking.totalRemainigValue) + (" ")
                java.lang.String bookingTotalRemainigValueSpace = (bookingTotalRemainigValue) + (" ");

                // hasPromo counts as true only when it equals 1. A value of 2, for example, hides
                // the promo layout.
                if((dirtyFlags & 0xaL) != 0) {
                    if(booleanBookingHasPromo1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Any non-zero salesTaxRate, negative ones included, counts as true and shows the
                // two layouts that depend on it.
                if((dirtyFlags & 0xaL) != 0) {
                    if(booleanBookingSalesTaxRate) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // A null promoCodeData leaves the value at 0.0 and the promocode null, which sends
                // the discount text to the percentage branch below.
                if (bookingPromoCodeData != null) {
                    // read booking.promoCodeData.value
                    bookingPromoCodeDataValue = bookingPromoCodeData.getValue();
                    // read booking.promoCodeData.promocode
                    bookingPromoCodeDataPromocode = bookingPromoCodeData.getPromocode();
                }


                // read (booking.dayFormatted) + (", \n") + (booking.dateFormatted)
                java.lang.String bookingDayAndDate = (bookingDayFormattedComma) + (bookingDateFormatted);
                // read (booking.totalPayedValue) + (" ") + (booking.currencyName)
                bookingTotalPayedValueBookingCurrencyName = (bookingTotalPayedValueSpace) + (bookingCurrencyName);
                // This one flag drives both mServicesLayout and mPackagesLayout, so the two always
                // show or hide together.
                booleanBookingSalesTaxRateViewVISIBLEViewGONE = (booleanBookingSalesTaxRate) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                booleanBookingHasPromoViewVISIBLEViewGONE = (booleanBookingHasPromo1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (booking.totalNetPrice) + (" ") + (booking.currencyName)
                bookingTotalNetPriceAndroidStringPlusBookingCurrencyName = (bookingTotalNetPriceAndroidStringSpace) + (bookingCurrencyName);
                // read (booking.totalNetPrice - booking.totalPrice) + (" ")
                java.lang.String bookingTotalNetPriceBookingTotalPriceAndroidStringSpace = (bookingTotalNetPriceBookingTotalPrice) + (" ");
                // read (booking.totalRemainigValue) + (" ") + (booking.currencyName)
                bookingTotalRemainigValueAndroidStringPlusBookingCurrencyName = (bookingTotalRemainigValueSpace) + (bookingCurrencyName);
                // read (booking.promoCodeData.value) != (0.0)
                bookingPromoCodeDataValueNotZero = (bookingPromoCodeDataValue) != (0.0);

                // Bit 0x80 (non-zero fixed value) or 0x40 (zero value) decides which of the two
                // discount texts is built after this block.
                if((dirtyFlags & 0xaL) != 0) {
                    if(bookingPromoCodeDataValueNotZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ((booking.dayFormatted) + (", \n") + (booking.dateFormatted)) + (" ")
                    bookingDayAndDate = (bookingDayAndDate) + (" ");
                    // read (booking.totalNetPrice - booking.totalPrice) + (" ") + (booking.currencyName)
                    bookingTaxValueAndroidStringPlusBookingCurrencyName = (bookingTotalNetPriceBookingTotalPriceAndroidStringSpace) + (bookingCurrencyName);
                    // read P.getResources().getString(R.string.at)
                    java.lang.String pAndroidStringAt = dateTimeText.getResources().getString(R.string.at);
                    // read (((booking.dayFormatted) + (", \n") + (booking.dateFormatted)) + (" "))
                    //         + (P.getResources().getString(R.string.at)) + (" \n") + (booking.timeFormatted)
                    bookingDateTimeText = (bookingDayAndDate) + (pAndroidStringAt);
                    // Example: dayFormatted D, dateFormatted X, the at string A and timeFormatted
                    // T produce "D, \nX A \nT", which spans three lines in dateTimeText.
                    bookingDateTimeText = bookingDateTimeText + " \n";
                    bookingDateTimeText = bookingDateTimeText + (bookingTimeFormatted);
        }
        // Both discount texts depend on branch bits that are set only inside the 0xa block, so
        // they stay null when the booking is not dirty.
        java.lang.String bookingPromoCodeDataValueText = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: a value of 5.0 with currency USD gives "5.0 USD", because String.valueOf
            // renders a double with its decimal point.
            bookingPromoCodeDataValueText = String.valueOf(bookingPromoCodeDataValue) + " " + bookingCurrencyName;
        }
        // Example: a percentage of 10.0 gives "10.0%". A null promoCodeData falls back to 0.0 and
        // gives "0.0%".
        java.lang.String bookingPromoCodeDataPercentageText = ((dirtyFlags & 0x40L) != 0)
                ? (String.valueOf(bookingPromoCodeData != null ? bookingPromoCodeData.getPercentageDiscountValue() : 0.0) + "%") : null;
        java.lang.String bookingPromoCodeDataDiscountText = null;
        if ((dirtyFlags & 0xaL) != 0) {
            // A non-zero fixed value takes priority. The percentage text is used only when the
            // fixed value is exactly 0.0.
            bookingPromoCodeDataDiscountText = (bookingPromoCodeDataValueNotZero) ? (bookingPromoCodeDataValueText) : (bookingPromoCodeDataPercentageText);
        }
        // The callbacks are final, so they need attaching only on a full invalidation, not on
        // every booking change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each view gets the listener whose id matches its case in onClick. footerActionText
            // and bottomActionText get 10 and 11, which reach the same handler.
            this.headerImage.setOnClickListener(mCallback1);
            this.fifthOptionLayout.setOnClickListener(mCallback7);
            this.seventhOptionLayout.setOnClickListener(mCallback9);
            this.thirdOptionLayout.setOnClickListener(mCallback5);
            this.secondOptionLayout.setOnClickListener(mCallback4);
            this.fourthOptionLayout.setOnClickListener(mCallback6);
            this.firstOptionLayout.setOnClickListener(mCallback3);
            this.sixthOptionLayout.setOnClickListener(mCallback8);
            this.bottomActionText.setOnClickListener(mCallback11);
            this.footerActionText.setOnClickListener(mCallback10);
            this.headerActionText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The site image is reloaded from the booking's image path on every booking change,
            // just like the texts.
            ImageUtils.loadImage(this.siteImage, bookingImagePath, null);
            this.mPromoLayout.setVisibility(booleanBookingHasPromoViewVISIBLEViewGONE);
            BindingAdapters.setText(this.mPromoCode, bookingPromoCodeDataPromocode);
            // mPromoCode and mPromoValue are written even while mPromoLayout is GONE, so they
            // already hold the right text if it is shown later.
            BindingAdapters.setText(this.mPromoValue, bookingPromoCodeDataDiscountText);
            // mPriceLabel and mPackagesTitle both receive the net price with currency. Example:
            // 120.0 and USD give "120.0 USD".
            BindingAdapters.setText(this.mPriceLabel, bookingTotalNetPriceAndroidStringPlusBookingCurrencyName);
            this.mServicesLayout.setVisibility(booleanBookingSalesTaxRateViewVISIBLEViewGONE);
            // Receives net minus total price. Example: 120.0 and 100.0 with USD give "20.0 USD".
            BindingAdapters.setText(this.mServicesTitle, bookingTaxValueAndroidStringPlusBookingCurrencyName);
            this.mPackagesLayout.setVisibility(booleanBookingSalesTaxRateViewVISIBLEViewGONE);
            BindingAdapters.setText(this.mPackagesTitle, bookingTotalNetPriceAndroidStringPlusBookingCurrencyName);
            BindingAdapters.setText(this.mStatusText, bookingTotalPayedValueBookingCurrencyName);
            BindingAdapters.setText(this.mDateText, bookingTotalRemainigValueAndroidStringPlusBookingCurrencyName);
            // dateTimeText, siteNameText, addressText and statusText receive the combined date
            // string and the booking's raw fields.
            BindingAdapters.setText(this.dateTimeText, bookingDateTimeText);
            BindingAdapters.setText(this.siteNameText, bookingSiteName);
            BindingAdapters.setText(this.addressText, bookingAddress);
            BindingAdapters.setText(this.statusText, bookingStatusDesc);
        }
        // Runs the include's pending bindings in this same pass, whichever bits are set here.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
