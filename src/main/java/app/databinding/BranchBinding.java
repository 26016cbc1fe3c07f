/*
 * Wires a screen made of two included layouts, a toolbar and a list, under one parent binding. The
 * constructor maps the includes through the three-slot table and registers each as a contained
 * binding. The lifecycle owner, invalidation, the pending check and execution are all forwarded to
 * both includes. The parent keeps no dirty flags of its own, so its pending state is only that of
 * the children, and the view model is merely stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.main.branch.BranchViewModel;

/**
 * Binds activity_branch: the included toolbar (toolbar_transparent) and the included list with its
 * states (list_general). The view model (variable 15) is held; the screen hands it to the list.
 */
public class BranchBinding extends ViewDataBinding {

    /** Three slots: 0 the root, 1 the toolbar include, 2 the list include. */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(3);

    static {
        // Both includes sit under slot 0, the root. The second array gives their slots (1 and 2)
        // and the third their layout resources, in the same order as the names.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent", "list_general"},
                new int[]{1, 2},
                new int[]{R.layout.toolbar_transparent, R.layout.list_general});
    }

    public final ToolbarTransparentBinding toolbarLayout;

    public final ListBindingBase listLayout;

    protected BranchViewModel mViewModel;

    public BranchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, null));
    }

    private BranchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[1];
        setContainedBinding(toolbarLayout);
        this.listLayout = (ListBindingBase) bindings[2];
        setContainedBinding(listLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(BranchViewModel viewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((BranchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to both includes lets any lifecycle-aware values they bind follow the
        // same lifecycle as this screen.
        listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        toolbarLayout.invalidateAll();
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only while an include still has work pending, since this binding tracks no flags
        // itself.
        return toolbarLayout.hasPendingBindings() || listLayout.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(listLayout);
    }
}
