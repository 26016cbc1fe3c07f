/*
 * Fills the views inherited from BookingTimeSlotBinding, a layout and its hour text, from three
 * variables: the time slot, a callback and a position. Each setter stores into the parent's field,
 * raises its own bit and requests a rebind. executeBindings writes the slot's hour when the slot
 * changed or on a full rebind, and sets the row's click listener only on a full rebind. A click
 * hands the current slot and position to the callback, both read at that moment, so callback and
 * position changes need no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.BookingTimeSlot;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;

import adapters.BindingAdapters;
import callback.ClickListener;

/**
 * Binds item_booking_time: the slot's hour, and a click on the row that reports the slot and its
 * position to the callback.
 */
public class ItemBookingTimeBinding extends BookingTimeSlotBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * No views are found by id: slots 0 and 1 are both tagged views, the layout and the hour text.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS = null;

    /**
     * Its source id 1 is the only one, so onClick ignores sourceId.
     */
    private final View.OnClickListener slotClickListener;
    // bits: 0x1 time slot, 0x2 callback, 0x4 position, 0x8 everything
    private long mDirtyFlags = -1L;

    public ItemBookingTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ItemBookingTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both views go to the parent's constructor, which holds them as slotLayout and timeText.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.slotLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        slotClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id maps to exactly one setter; a value of another type fails at the cast, and an
        // unknown id stores nothing and returns false.
        if (7 == variableId) {
            setTimeSlot((BookingTimeSlot) variable);
        } else if (8 == variableId) {
            setCallback((BookingStepOneActivity.TimeSlotCallback) variable);
        } else if (11 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeSlot(BookingTimeSlot timeSlot) {
        this.mTimeSlot = timeSlot;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setCallback(BookingStepOneActivity.TimeSlotCallback callback) {
        this.mCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone covers both branches of executeBindings, which test 0x9 and 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingTimeSlot timeSlot = mTimeSlot;
        // Mask 0x9 is the slot bit 0x1 plus the full bit 0x8, and a null slot binds a null hour.
        // Bits 0x2 and 0x4 alone skip both branches: after only setPosition the flags are 0x4 and
        // the views are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.timeText, timeSlot != null ? timeSlot.getHour() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.slotLayout.setOnClickListener(slotClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        BookingStepOneActivity.TimeSlotCallback callback = mCallback;
        if (callback != null) {
            // mTimeSlot and mPosition are read at click time, so the values passed are the latest
            // ones set, not necessarily those last bound to the views.
            callback.onTimeSlotSelected(mTimeSlot, mPosition);
        }
    }
}
