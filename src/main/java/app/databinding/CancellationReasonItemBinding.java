/*
 * Binds one row of the cancellation-reason list: it shows the reason's localized name and turns a
 * tap anywhere on the row into a callback carrying the reason and its position. Setters store a
 * value, set a dirty bit and request a rebind; executeBindings takes and clears the bits under the
 * lock and updates only the views those bits cover. onClick reads the stored reason, position and
 * listener at tap time, so a change to them applies on the next tap without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.CancellationReason;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancellationReasonAdapter;
import com.evrivo.glamera.widget.SmoothCheckBox;

import adapters.BindingAdapters;
import callback.ClickListener;

public class CancellationReasonItemBinding extends CancellationReasonItemBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Only the check box is found by id, and it lands in slot 2 of the three-slot bindings
        // array. Slots 0 and 1, the root and the text view, are found through their binding tags.
        VIEW_IDS.put(R.id.check_box, 2);
    }

    private final View.OnClickListener mCallback1;
    private final LinearLayout mRoot;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final TextView reasonText;

    public CancellationReasonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private CancellationReasonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmoothCheckBox) bindings[2]
        );
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        reasonText = (TextView) bindings[1];
        reasonText.setTag(null);

        this.setRootTag(root);
        // One callback serves the whole row, so onClick ignores the id it is given.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller knows the variable was not taken.
        if (7 == variableId) {
            setCancellationReason((CancellationReason) variable);
        } else if (11 == variableId) {
            setPosition((Integer) variable);
        } else if (8 == variableId) {
            setListener((CancellationReasonAdapter.OnReasonSelectedListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCancellationReason(CancellationReason CancellationReason) {
        this.mCancellationReason = CancellationReason;
        synchronized (this) {
            // Bit 0x1 marks the reason dirty; setPosition uses 0x2 and setListener 0x4.
            // executeBindings acts only on this bit and the 0x8 bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setListener(CancellationReasonAdapter.OnReasonSelectedListener Item) {
        this.mListener = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The binding has a local field count of 0, so no observable is registered and no change
        // can arrive here.
        return false;
    }

    @Override
    public final void onClick(int id, View arg1) {
        // cancellationReason
        CancellationReason cancellationReason = mCancellationReason;
        // position
        Integer position = mPosition;
        // listener
        CancellationReasonAdapter.OnReasonSelectedListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the tap does nothing; the reason and position are passed exactly as
        // stored, possibly null.
        if (listenerJavaLangObjectNull) {
            listener.onReasonSelected(cancellationReason, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        // cancellationReason
        CancellationReason cancellationReason = mCancellationReason;
        // cancellationReason.localizedName
        String cancellationReasonLocalizedName = null;

        // Mask 0x9 covers a new reason (0x1) or a full invalidate (0x8). For example, construction
        // leaves 0x8, and a reason set before the first pass makes it 0x9, so this pass sets the
        // text and attaches the listener. A later reason change alone gives 0x1, which updates the
        // text and skips the listener.
        if ((dirtyFlags & 0x9L) != 0 && (cancellationReason) != (null)) {
            cancellationReasonLocalizedName = cancellationReason.getLocalizedName();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRoot.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.reasonText, cancellationReasonLocalizedName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
