/*
 * Wraps the favourites screen, whose only content is an included general list binding that
 * receives this binding's view model. Setting the model marks bit 0x1 and schedules a rebind.
 * executeBindings then passes the model down whenever bit 0x1 or the full-rebind bit 0x2 is set,
 * and always flushes the list's own bindings. The lifecycle owner, invalidation and the pending
 * check are all passed on to the list binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;

import favourites.FavouritesViewModel;

/**
 * Binds fragment_favourites_list: one list_general, which shows the list and its states by the
 * view model's state.
 */
public class FavouritesListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    static {
        // Two slots: the root, and the list_general include placed inside it as slot 1. No views
        // are looked up by id, hence the null map below.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(2);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"list_general"}, new int[]{1}, new int[]{R.layout.list_general});
    }

    public final ListBindingBase listLayout;

    protected FavouritesViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public FavouritesListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, null));
    }

    private FavouritesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Slot 1 holds the included layout's binding object, not a view.
        this.listLayout = (ListBindingBase) bindings[1];
        setContainedBinding(this.listLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(FavouritesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Resetting to 0x2 still sends the model down on the next pass, because executeBindings
        // tests 0x3.
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // A clean outer binding still reports pending work when the list binding has some.
        return listLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((FavouritesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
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
            // A null model is passed down as well, so clearing the model here clears it in the
            // list.
            listLayout.setViewModel(mViewModel);
        }
        // Runs even when nothing changed here, so changes made only to the list are bound in the
        // same pass.
        executeBindingsOn(listLayout);
    }
}
