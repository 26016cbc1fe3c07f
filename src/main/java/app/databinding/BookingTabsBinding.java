/*
 * Finds the tab strip and pager in an inflated bookings-tabs layout and exposes them as fields.
 * With no variables to bind, its dirty-flag cycle only records that a first bind is pending until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.gentel_man.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_booking_tabs: the tabs of the bookings page over their pager. It has no
 * variables.
 */
public class BookingTabsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Slot numbers here are indexes into the array mapBindings returns: 1 for the tabs and 2
        // for the pager. Slot 0 is the root, so the array size is 3.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.tab_layout, 1);
        SPARSE_VIEW_IDS.put(R.id.view_pager, 2);
    }

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll overwrites it with 0x1
     * before any check.
     */
    private long mDirtyFlags = -1L;

    public BookingTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private BookingTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole work; hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
}
