/*
 * Holds the three text views of one package row (name, detail and price), found by id at slots 1
 * to 3. The root is reached only to clear its tag and is not kept. No variable is bound:
 * setVariable refuses every id and executeBindings only resets the dirty flag, so whoever holds
 * the binding fills the public texts directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;

/**
 * Binds item_booking_details_package, one package of a booking: name, time and price. It has no
 * variables: the adapter sets the texts.
 */
public class ItemBookingDetailsPackageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.tv_package_name, 1);
        SPARSE_VIEW_IDS.put(R.id.tv_package_detail, 2);
        SPARSE_VIEW_IDS.put(R.id.tv_package_price, 3);
    }

    public final TextView nameText;

    public final TextView detailText;

    public final TextView priceText;

    private long mDirtyFlags = -1L;

    public ItemBookingDetailsPackageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    /**
     * Clears the tag on the root, which mapBindings read, but keeps no field for it; the three
     * texts came from the id table and carry no binding tag.
     */
    private ItemBookingDetailsPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.detailText = (TextView) bindings[2];
        this.priceText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, set rather than ORed, since there is only one state to track.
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
        // Refuses every id, so a caller binding by variable id learns that nothing was applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, after which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
