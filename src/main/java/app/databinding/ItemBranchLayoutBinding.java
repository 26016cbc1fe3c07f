/*
 * Shows one branch's detailed address in a row and passes taps on the row, with the branch, to a
 * listener. Variables reach it only through setBranch and setListener, since setVariable accepts
 * no id. Each setter raises a bit and asks for a rebind. executeBindings writes the address when
 * the branch bit or the full bit is set, and attaches the row listener only on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.glamera.ui.main.branch.BranchAdapter;

import adapters.BindingAdapters;
import callback.ClickListener;

/**
 * Binds item_branch_layout, one branch row: its address, and a tap on the row goes to the listener
 * with the branch.
 */
public class ItemBranchLayoutBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    public final TextView addressText;

    private final View rowView;
    private final View.OnClickListener rowListener;
    private Branch mBranch;
    private BranchAdapter.OnBranchClickListener mListener;
    /** 0x1 branch, 0x2 listener, 0x4 everything. */
    private long mDirtyFlags = -1L;

    public ItemBranchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged slots, the row and the address text, with no included layouts and no id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemBranchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rowView = (View) bindings[0];
        this.rowView.setTag(null);
        this.addressText = (TextView) bindings[1];
        this.addressText.setTag(null);
        setRootTag(root);
        rowListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * No notifyPropertyChanged call here: it only marks bit 0x1 and requests a rebind.
     */
    public void setBranch(Branch branch) {
        mBranch = branch;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * Bit 0x2 is tested by neither branch of executeBindings; onClick reads mListener at tap time.
     */
    public void setListener(BranchAdapter.OnBranchClickListener listener) {
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Always false, so binding by variable id sets nothing here and the setters are the only
        // way in.
        return false;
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
        // Mask 0x5 is the branch bit 0x1 plus the full bit 0x4; a null branch binds a null
        // address.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(addressText, mBranch != null ? mBranch.getDetailedAddress() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            rowView.setOnClickListener(rowListener);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        Branch branch = mBranch;
        BranchAdapter.OnBranchClickListener listener = mListener;
        // The branch is passed as read at click time, null included.
        if (listener != null) {
            listener.onBranchClick(branch);
        }
    }
}
