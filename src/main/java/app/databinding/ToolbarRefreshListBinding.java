/*
 * Binds a screen made of two included layouts, a transparent toolbar and a refresh list, under one
 * root LinearLayout. It binds no values of its own. Each pass clears its flags and runs both
 * includes' pending bindings, and the lifecycle owner, invalidation and pending checks are all
 * forwarded to the two child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;

import invoices.InvoiceDetailViewModel;

public class ToolbarRefreshListBinding extends ToolbarRefreshListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static  {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // Both layouts sit directly in the root (slot 0), and their bindings land in slots 1 and 2
        // in that order. No views are looked up by id, so VIEW_IDS is null.
        INCLUDES.setIncludes(0, new String[] {"toolbar_transparent", "refresh_list_general"}
                , new int[] {1, 2}
                , new int[] {R.layout.toolbar_transparent, R.layout.refresh_list_general});
        VIEW_IDS = null;
    }

    private final LinearLayout mRoot;

    public ToolbarRefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ToolbarRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ToolbarTransparentBinding) bindings[1], (RefreshListGeneralBinding) bindings[2]
                );
        // Registering both as child bindings routes any rebind they request through this binding,
        // which then runs them in executeBindings.
        this.setContainedBinding(toolbar);
        this.setContainedBinding(refreshList);

        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        refreshList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((InvoiceDetailViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(InvoiceDetailViewModel Viewmodel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the refresh list and 1 is the toolbar. Each sets its own bit (0x1 or
        // 0x2), and only for field id 0; any other field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshList((RefreshListGeneralBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshList(RefreshListGeneralBinding RefreshList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this class has no views of its own
            // to update; all the work is the two include passes below.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(refreshList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (refreshList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 so that hasPendingBindings returns true and a pass runs;
                // executeBindings never tests this bit.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        refreshList.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
