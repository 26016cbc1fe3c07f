/*
 * Binds one report-reason row: the reason's localized name goes into the text view, and a click
 * anywhere on the row layout calls the listener's onReasonSelected with the current item and
 * position. The three setters store their value, set a dirty bit and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and touches only the views they
 * affect. Position and listener are read only when a click arrives, so changing them needs no view
 * work. The checkbox is exposed for the adapter and is not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.ReportBookingReasons;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingAdapter;
import com.evrivo.glamera.widget.SmoothCheckBox;

import adapters.BindingAdapters;
import callback.ClickListener;

/**
 * Binds item_reporting_reason, one report reason row; a click on the row reports the reason and
 * its position to the listener.
 */
public class ItemReportingReasonBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The checkbox has an id and fills slot 2. Slots 0 and 1, the row layout and its text, are
        // tagged views that mapBindings finds by tag, which gives the 3 slots passed in the
        // constructor.
        SPARSE_VIEW_IDS.put(R.id.checkbox, 2);
    }

    public final SmoothCheckBox checkbox;

    private final LinearLayout reasonLayout;
    private final TextView reasonText;
    /**
     * One ClickListener with source id 1 is made once in the constructor and attached on the first
     * full rebind; it forwards clicks to onClick.
     */
    private final View.OnClickListener reasonClickListener;
    private ReportBookingReasons item;
    private Integer position;
    private ReportBookingAdapter.ReasonSelectListener listener;
    // bits: 0x1 item, 0x2 position, 0x4 listener, 0x8 everything
    private long mDirtyFlags = -1L;

    public ItemReportingReasonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ItemReportingReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.reasonLayout = (LinearLayout) bindings[0];
        this.reasonLayout.setTag(null);
        this.reasonText = (TextView) bindings[1];
        this.reasonText.setTag(null);
        this.checkbox = (SmoothCheckBox) bindings[2];
        setRootTag(root);
        reasonClickListener = new ClickListener(this, 1);
        // Sets only the full-rebind bit 0x8, so the first executeBindings both binds the text and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 11 and 8 are the layout's variable ids for item, position and listener. Any other
        // id returns false, telling the caller the variable is not in this layout.
        if (7 == variableId) {
            setItem((ReportBookingReasons) variable);
        } else if (11 == variableId) {
            setPosition((Integer) variable);
        } else if (8 == variableId) {
            setListener((ReportBookingAdapter.ReasonSelectListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ReportBookingReasons item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setListener(ReportBookingAdapter.ReasonSelectListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        ReportBookingReasons item = this.item;
        // Mask 0x9 means a new item or a full rebind. For example, after setPosition alone the
        // flags are 0x2, 0x2 & 0x9 is 0, and the text is left as it was; a null item writes null
        // text.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.reasonText, item != null ? item.getLocalizedName() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.reasonLayout.setOnClickListener(reasonClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ReportBookingAdapter.ReasonSelectListener listener = this.listener;
        // Listener, item and position are read at click time, so a row rebound to a new item
        // reports the new one. With no listener the click is dropped, and position is passed on as
        // it is, even when null.
        if (listener != null) {
            listener.onReasonSelected(item, position);
        }
    }
}
