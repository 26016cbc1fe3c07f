/*
 * Maps the gallery layout's views into an array once and hands them to the parent constructor.
 * Pending work is tracked in a bit mask of dirty flags, which invalidateAll, toolbar field changes
 * and executeBindings set and clear under a lock on this. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner alongside this binding. No expressions depend
 * on the view model, so binding only forwards to the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;

public class GallerySliderBindingImpl extends GallerySliderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The root at index 0 includes the toolbar layout, and its binding lands at index 1 of the
        // six-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.toolbar_transparent});
    }
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into indices 2 to 5, which the private constructor casts back to
        // their types, so the indices here and there must agree.
        sViewsWithIds.put(R.id.ll_slider, 2);
        sViewsWithIds.put(R.id.sp_slider, 3);
        sViewsWithIds.put(R.id.rv_thumbnails, 4);
        sViewsWithIds.put(R.id.tv_no_images, 5);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public GallerySliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the six-element array described by sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GallerySliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (app.databinding.ToolbarTransparentBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.evrivo.glamera.utils.gallery_slider.widgets.SliderPager) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Links the toolbar to this binding as its container.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tag on the root layout is cleared, and then setRootTag stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 4 (bit 0x4) rather than OR-ing it in, so any earlier bits are replaced
                // by the full-rebind bit.
                mDirtyFlags = 4L;
        }
        // The toolbar is a separate binding with its own flags, so it is invalidated as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here, or pending work in the toolbar, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is routed to setViewModel, and any other id returns false.
        if (15 == variableId) {
            setViewModel((com.evrivo.glamera.utils.gallery_slider.GallerySliderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds no expression to the view model, so it is not stored
    @Override
    public void setViewModel(com.evrivo.glamera.utils.gallery_slider.GallerySliderViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, and other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarTransparentBinding Toolbar, int fieldId) {
        // A change with field id 0 sets bit 0x1 and returns true, while other field ids leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared without being read, because no view here depends on a
            // variable. The only work left is rebinding the toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
