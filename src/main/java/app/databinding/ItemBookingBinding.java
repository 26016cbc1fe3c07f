/*
 * Holds the views of one booking row and keeps them in step with two variables: a Booking and an
 * action listener. Each setter stores its value, raises a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock, then copies the booking's image,
 * salon name, date plus time, and status into the views. It wires the four click listeners only on
 * a full rebind. Clicks come back through onClick with a source id from 1 to 4, which picks the
 * listener method; because the listener and booking are read at click time, a listener change
 * needs no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.utils.ImageUtils;

import booking.list.BookingListAdapter;

/**
 * Binds item_booking, one booking row: the salon, its date and time and the status, with the
 * cancel, rate and report actions revealed by swiping. Clicks go to the listener with the row's
 * booking.
 */
public class ItemBookingBinding extends ViewDataBinding implements callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Views without a binding_N tag are found by id through this table and land at slots 9 and
        // 10 of the mapped array.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.status_background, 9);
        SPARSE_VIEW_IDS.put(R.id.status_icon, 10);
    }

    public final SwipeRevealLayout swipeLayout;

    public final View cancelAction;

    public final View rateAction;

    public final View reportAction;

    public final View statusBackground;

    public final ImageView statusIcon;

    private final View mainLayout;
    private final ImageView salonImage;
    private final TextView salonNameText;
    private final TextView dateTimeText;
    private final TextView statusText;
    protected Booking mBooking;
    protected BookingListAdapter.BookingActionListener mListener;
    /**
     * Each wraps this binding with source id 1 to 4, and onClick's switch uses the same numbers,
     * so the two must change together.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    // 0x1 booking, 0x2 listener, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemBookingBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root, 1 to 8 are tagged binding_N, 9 and 10 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    /**
     * Clears the binding_N tags that mapBindings used to find slots 0 to 8; the id-found views at
     * 9 and 10 carry no such tag, so they are left alone.
     */
    private ItemBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeLayout = (SwipeRevealLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.cancelAction = (View) bindings[1];
        this.cancelAction.setTag(null);
        this.rateAction = (View) bindings[2];
        this.rateAction.setTag(null);
        this.reportAction = (View) bindings[3];
        this.reportAction.setTag(null);
        this.mainLayout = (View) bindings[4];
        this.mainLayout.setTag(null);
        this.salonImage = (ImageView) bindings[5];
        this.salonImage.setTag(null);
        this.salonNameText = (TextView) bindings[6];
        this.salonNameText.setTag(null);
        this.dateTimeText = (TextView) bindings[7];
        this.dateTimeText.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.statusBackground = (View) bindings[9];
        this.statusIcon = (ImageView) bindings[10];
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        clickListener1 = new callback.ClickListener(this, 1);
        clickListener2 = new callback.ClickListener(this, 2);
        clickListener3 = new callback.ClickListener(this, 3);
        clickListener4 = new callback.ClickListener(this, 4);
        // Runs last, so the first rebind sees every view field and click listener already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone is enough: the booking branches test mask
            // 0x5, which includes 0x4, and the listener branch tests 0x4 itself.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means some bit was raised after the last executeBindings cleared them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setBooking((Booking) variable);
        } else if (8 == variableId) {
            setListener((BookingListAdapter.BookingActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBooking(Booking booking) {
        this.mBooking = booking;
        synchronized (this) {
            // Bit 0x1 marks the image and the three texts for refresh on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setListener(BookingListAdapter.BookingActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // No branch of executeBindings tests 0x2 alone; onClick reads mListener when a click
            // happens, so no view depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setter that runs during the
            // view updates raises a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Booking booking = mBooking;
        String bookingImagePath = null;
        String bookingSiteName = null;
        String bookingDateTime = null;
        String bookingStatusDesc = null;

        // Mask 0x5 covers a booking change (0x1) or a full rebind (0x4). With a null booking every
        // string stays null, and the views are bound to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (booking != null) {
                // read booking.imagePath, booking.siteName, booking.dateFormatted + " " + booking.timeFormatted, booking.bookingStatusDesc
                bookingImagePath = booking.getImagePath();
                bookingSiteName = booking.getSiteName();
                // Plain concatenation: a null date or time becomes the text null on its side of
                // the space.
                bookingDateTime = booking.getDateFormatted() + " " + booking.getTimeFormatted();
                bookingStatusDesc = booking.getBookingStatusDesc();
            }
        }
        // The four listeners never change, so they are attached only on the full rebind after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelAction.setOnClickListener(clickListener1);
            this.rateAction.setOnClickListener(clickListener2);
            this.reportAction.setOnClickListener(clickListener3);
            this.mainLayout.setOnClickListener(clickListener4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageUtils.loadImage(this.salonImage, bookingImagePath, null);
            adapters.BindingAdapters.setText(this.salonNameText, bookingSiteName);
            adapters.BindingAdapters.setText(this.dateTimeText, bookingDateTime);
            adapters.BindingAdapters.setText(this.statusText, bookingStatusDesc);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the listener and booking once per click; a null listener drops the click.
        BookingListAdapter.BookingActionListener listener = mListener;
        Booking booking = mBooking;
        if (listener == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // The three swipe actions also pass the row's swipe layout, so the listener can
                // reach the revealed row.
                listener.onCancelClicked(booking, swipeLayout);
                break;
            case 2:
                listener.onRateClicked(booking, swipeLayout);
                break;
            case 3:
                listener.onReportClicked(booking, swipeLayout);
                break;
            case 4:
                // A plain tap on the row passes only the booking.
                listener.onItemClicked(booking);
                break;
        }
    }
}
