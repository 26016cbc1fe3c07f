/*
 * Completes the user-addresses binding. It finds the root, the toolbar and list includes, the save
 * button and the add button, and it routes clicks on the two buttons to the view model in
 * mViewModel. Both click listeners are built once with ids 1 and 2 and are attached in
 * executeBindings on the pass after invalidateAll; every pass then runs the two included bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to both includes, so
 * they stay in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesViewModel;

import callback.ClickListener;

/**
 * Binds activity_user_address: the toolbar, the addresses' list_general, the add button
 * (requestAddAddress) and the done button (requestDone).
 */
public class UserAddressBinding extends UserAddressesBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // There are five slots: 0 is the root, 1 and 2 are the toolbar and list includes, 3 is the
        // save button found by id and 4 is the add button found by its binding tag.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(5);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent", "list_general"}, new int[]{1, 2},
                new int[]{R.layout.toolbar_transparent, R.layout.list_general});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.save_button, 3);
    }

    private final View addButton;
    private long mDirtyFlags = -1L;
    private final View.OnClickListener doneClickListener;
    private final View.OnClickListener addClickListener;

    public UserAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private UserAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The save button and the two includes are handed to the superclass constructor, and this
        // class reads them back through inherited fields.
        super(bindingComponent, root, 0, (Button) bindings[3], (ToolbarTransparentBinding) bindings[1], (ListBindingBase) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Both includes become contained bindings, so their rebind requests are routed through
        // this binding.
        setContainedBinding(this.includedToolbar);
        setContainedBinding(this.includedContent);
        this.addButton = (View) bindings[4];
        this.addButton.setTag(null);
        setRootTag(root);
        // Id 1 is the done path and id 2 is the add path. onClick treats any id other than 1 as
        // add.
        doneClickListener = new ClickListener(this, 1);
        addClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(UserAddressesViewModel viewModel) {
        // Only the field is set, with no dirty bit, notification or rebind. The listeners read
        // mViewModel at click time, so no view needs rebinding.
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so a full rebind is the only work left pending here.
            mDirtyFlags = 0x1L;
        }
        includedToolbar.invalidateAll();
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either include keeps this binding pending.
        return includedToolbar.hasPendingBindings() || includedContent.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((UserAddressesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedContent.setLifecycleOwner(lifecycleOwner);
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
        // Bit 0x1 is set only by invalidateAll. The listeners are therefore attached on the first
        // pass after construction and after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            this.saveButton.setOnClickListener(doneClickListener);
            this.addButton.setOnClickListener(addClickListener);
        }
        // The includes run after the listeners, on every pass whatever the flags.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedContent);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The model is read once into a local, so the null check and the call use the same model.
        // A click made before any model is set is dropped.
        UserAddressesViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        // Id 1 comes from the save button, so a save press calls requestDone. Id 2 comes from the
        // add button and leads to requestAddAddress.
        if (sourceId == 1) viewModel.requestDone();
        else viewModel.requestAddAddress();
    }
}
