/*
 * Binds a layout made of an included transparent toolbar and a content frame, with no variables of
 * its own. The public constructor maps the root into three slots, hands the toolbar and frame to
 * ToolbarContentBinding, registers the toolbar as a contained binding and marks everything dirty.
 * The lifecycle owner, invalidation, pending checks and binding execution are each passed on to
 * the included toolbar, so the nested layout is kept in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;

public class ConstraintToolbarBinding extends ToolbarContentBinding {

    /**
     * Three slots: 0 is the root, 1 the included toolbar_transparent layout, and 2 the frame found
     * by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS =
            new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent"},
                new int[]{1},
                new int[]{R.layout.toolbar_transparent});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The content frame is found by this id and placed in slot 2, which the constructor casts
        // to FrameLayout.
        SPARSE_VIEW_IDS.put(com.payment.paymentsdk.R.id.content, 2);
    }

    private final ConstraintLayout rootLayout;
    // bit flags of the parts that still need rebinding
    private long mDirtyFlags = -1L;

    public ConstraintToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ConstraintToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included toolbar is the single observed field, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
                , (ToolbarTransparentBinding) bindings[1]
                , (FrameLayout) bindings[2]
        );
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // The first invalidateAll sets the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so it can observe lifecycle-aware data.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarTransparentBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 records that field 0 of the toolbar binding changed; returning true
                    // reports that a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. It is assigned, so it replaces any earlier bits instead
            // of adding to them.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar is bound, so a change that arrives during
            // binding sets them again for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
