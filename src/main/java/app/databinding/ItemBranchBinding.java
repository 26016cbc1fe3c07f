/*
 * Shows one branch of a provider in four tagged views, with no id table, from three variables: a
 * provider id, the branch and a click listener. Setters raise bits 0x1, 0x2 and 0x4 and request a
 * rebind. executeBindings reads the bits under the lock and rebinds the name, city and directions
 * visibility when the id, branch or full bit is set. It attaches the row's click listener only on
 * a full rebind. A click passes the current branch to the listener, so a listener change needs no
 * view work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.ProviderBranch;
import com.evrivo.glamera.ui.provider_details.working_times.WorkingTimesAdapter;

import adapters.BindingAdapters;
import callback.ClickListener;

/**
 * Binds item_branch, one branch of a provider: its name and city, and a directions hint on the
 * branch shown now (its id equals providerId); a tap goes to the listener.
 */
public class ItemBranchBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final LinearLayout branchLayout;
    public final TextView nameText;
    public final TextView cityText;
    public final TextView directionsText;

    /**
     * Boxed, so it can be unset; executeBindings unboxes null to 0.
     */
    private Integer mProviderId;
    private ProviderBranch mBranch;
    private WorkingTimesAdapter.OnBranchClickListener mListener;
    private final View.OnClickListener mCallback1;
    // 0x1 providerId, 0x2 branch, 0x4 listener, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemBranchBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, all tagged: the row layout and its three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBranchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.branchLayout = (LinearLayout) bindings[0];
        this.branchLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.cityText = (TextView) bindings[2];
        this.cityText.setTag(null);
        this.directionsText = (TextView) bindings[3];
        this.directionsText.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full bit is set; both masks in executeBindings, 0xb and 0x8, include it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter; an unknown id stores nothing and returns false, and a value
        // of the wrong type fails at the cast.
        if (11 == variableId) {
            setProviderId((Integer) variable);
        } else if (7 == variableId) {
            setBranch((ProviderBranch) variable);
        } else if (8 == variableId) {
            setListener((WorkingTimesAdapter.OnBranchClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProviderId(Integer providerId) {
        this.mProviderId = providerId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setBranch(ProviderBranch branch) {
        this.mBranch = branch;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setListener(WorkingTimesAdapter.OnBranchClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProviderBranch branch = mBranch;
        // The unboxing helper turns a null id into 0, so with no id set the hint shows only for a
        // branch whose id is 0.
        int providerId = ViewDataBinding.safeUnbox(mProviderId);
        String branchSiteName = null;
        String branchCityName = null;
        // Starts as GONE so that a null branch hides the hint.
        int directionsVisibility = View.GONE;

        // Mask 0xb is 0x1 id + 0x2 branch + 0x8 full; the listener bit 0x4 is left out because no
        // view shows the listener. Example: providerId 5 and a branch with id 5 give VISIBLE,
        // while a branch with id 7 gives GONE.
        if ((dirtyFlags & 0xbL) != 0) {
            if (branch != null) {
                // read branch.siteName, branch.cityName and branch.id == providerId
                branchSiteName = branch.getSiteName();
                branchCityName = branch.getCityName();
                // A numeric comparison of the branch id with the unboxed provider id.
                directionsVisibility = branch.getId() == providerId ? View.VISIBLE : View.GONE;
            }
            // Runs even when the branch is null, so the texts are bound to null and the hint stays
            // hidden.
            BindingAdapters.setText(this.nameText, branchSiteName);
            BindingAdapters.setText(this.cityText, branchCityName);
            this.directionsText.setVisibility(directionsVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.branchLayout.setOnClickListener(mCallback1);
        }
    }

    // the row: listener.onBranchClicked(branch)
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The listener is read when the tap happens, and with none set the tap does nothing; the
        // branch passed is the latest one set, possibly null.
        WorkingTimesAdapter.OnBranchClickListener listener = mListener;
        if (listener != null) {
            listener.onBranchClicked(mBranch);
        }
    }
}
