/*
 * Holds the views of one service row: name, detail and price texts and a delete image, all found
 * by id at slots 1 to 4. The root is used only to clear its tag. Nothing is bound from data and no
 * click is wired here, so the texts and any handler on deleteButton are set by the code that holds
 * the binding. executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;

/**
 * Binds item_booking_details_service, one service line of a booking: name, staff and time, price
 * and a remove button. It has no variables: the adapter sets the texts.
 */
public class ItemBookingDetailsServiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.tv_service_name, 1);
        SPARSE_VIEW_IDS.put(R.id.tv_service_detail, 2);
        SPARSE_VIEW_IDS.put(R.id.tv_service_price, 3);
        SPARSE_VIEW_IDS.put(R.id.iv_delete_service, 4);
    }

    public final TextView nameText;

    public final TextView detailText;

    public final TextView priceText;

    public final ImageView deleteButton;

    private long mDirtyFlags = -1L;

    public ItemBookingDetailsServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    /**
     * Slot order follows the id table, with 4 being the delete image; the root is reached only to
     * clear its tag and is not stored.
     */
    private ItemBookingDetailsServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.detailText = (TextView) bindings[2];
        this.priceText = (TextView) bindings[3];
        this.deleteButton = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set rather than ORed in, since there is only one bit to track.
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
        // Every id is refused, so this layout has no variables to set by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
