/*
 * Binds one bookings tab to its view model. Four slots are mapped, and the include binding (slot
 * 2), a FrameLayout (slot 3) and a LinearLayout (slot 1) go to the ContentFrameBinding
 * constructor. After that, the code works through the inherited content binding and mainContent
 * view. A new view model only raises dirty bit 0x1, and executeBindings reads no bits, so each
 * pass just clears the flags and runs the included content binding. Lifecycle, invalidation and
 * pending checks are forwarded to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;

import booking.list.BookingListViewModel;

/**
 * Binds fragment_booking_list: the refresh list of one bookings tab, and the view a guest sees
 * instead of it.
 */
public class BookingListBinding extends ContentFrameBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // The refresh_list_general include sits in main_content (slot 1) and fills slot 2.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"refresh_list_general"},
                new int[]{2},
                new int[]{R.layout.refresh_list_general});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // login_required has no expression, so it is found by id into slot 3, which the super call
        // casts to FrameLayout.
        SPARSE_VIEW_IDS.put(R.id.login_required, 3);
    }

    protected BookingListViewModel mViewModel;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. Both only make the binding
     * report pending work.
     */
    private long mDirtyFlags = -1L;

    public BookingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private BookingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RefreshListGeneralBinding) bindings[2]
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.mainContent.setTag(null);
        // Makes the include a child, so lifecycle changes, invalidation and pending checks reach
        // it.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any earlier 0x1.
            mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return content.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((BookingListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BookingListViewModel viewModel) {
        // The model is stored, bit 0x1 is raised, property 15 is announced, and then a pass is
        // scheduled. That pass only clears flags, because no expression in this binding reads the
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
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
        // The content binding runs on every pass, whichever bit was set.
        ViewDataBinding.executeBindingsOn(content);
    }
}
