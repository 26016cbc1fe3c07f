/*
 * Holds the views of one day cell: the layout plus the day and date texts, which are found by id
 * at slots 1 and 2. Nothing is bound from data. setVariable refuses every id and executeBindings
 * only clears the dirty flag, so the texts show whatever the holder writes through the public
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;

/**
 * Binds item_booking_day, one day of the first booking step: the week day and the day of the
 * month. It has no variables: the adapter sets the texts and the selection.
 */
public class ItemBookingDayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.tv_day, 1);
        SPARSE_VIEW_IDS.put(R.id.tv_date, 2);
    }

    public final LinearLayout dayLayout;

    public final TextView dayText;

    public final TextView dateText;

    private long mDirtyFlags = -1L;

    public ItemBookingDayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ItemBookingDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dayLayout = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the two texts were found by id.
        this.dayLayout.setTag(null);
        this.dayText = (TextView) bindings[1];
        this.dateText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing to redo; it only makes hasPendingBindings
            // report true until the next executeBindings.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view here is driven by a variable.
            mDirtyFlags = 0;
        }
    }
}
