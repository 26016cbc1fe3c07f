/*
 * Connects the wallet screen's layout to a WalletViewModel. The model is passed down to the
 * included loading-state binding, its only consumer here. The constructor maps six slots,
 * including two included bindings: the toolbar, and the loading state inside the slot-3 container.
 * Setting the model marks bit 0x1 and invalidateAll marks 0x2. Either bit makes the next pass hand
 * the model to the state layout, and every pass also runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.profile.wallet.WalletViewModel;

/**
 * Binds activity_wallet: the toolbar, the balance, and the months' list under content_general,
 * which shows the view model's state over it.
 */
public class WalletBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        // The content_general include sits inside the view in slot 3 and is bound into slot 5.
        INCLUDED_LAYOUTS.setIncludes(3, new String[]{"content_general"}, new int[]{5}, new int[]{R.layout.content_general});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The balance text and the list are found by id and exposed for the screen; nothing in
        // this binding writes to them.
        SPARSE_VIEW_IDS.put(R.id.balance_text, 2);
        SPARSE_VIEW_IDS.put(R.id.months_recycler_view, 4);
    }

    public final ToolbarTransparentBinding toolbarLayout;

    public final TextView balanceText;

    public final RecyclerView monthsRecyclerView;

    public final LoadingStateBinding stateLayout;

    protected WalletViewModel mViewModel;

    /**
     * The constructor's invalidateAll overwrites this value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public WalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[1];
        setContainedBinding(this.toolbarLayout);
        this.balanceText = (TextView) bindings[2];
        this.monthsRecyclerView = (RecyclerView) bindings[4];
        this.stateLayout = (LoadingStateBinding) bindings[5];
        setContainedBinding(this.stateLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(WalletViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 15 matches the id accepted in setVariable.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        // Both children are invalidated with this binding, so a full rebind refreshes the whole
        // screen.
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending if this binding or either child has work left.
        return toolbarLayout.hasPendingBindings() || stateLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((WalletViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        stateLayout.setLifecycleOwner(lifecycleOwner);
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
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setViewModel(m) sets 0x1, so dirtyFlags & 0x3 is nonzero and stateLayout
            // receives m. A null model is passed on as null.
            stateLayout.setViewModel(mViewModel);
        }
        executeBindingsOn(toolbarLayout);
        // The children run on every pass, even when no bit was set here.
        executeBindingsOn(stateLayout);
    }
}
