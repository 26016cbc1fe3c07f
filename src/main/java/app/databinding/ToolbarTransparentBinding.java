/*
 * Maps the shared transparent toolbar's views into fields: the root Toolbar, a back image, and
 * title and subtitle texts. The back image and subtitle are found by id. The title is found
 * through its binding tag, which is why it alone among the children has its tag cleared. With no
 * variables or expressions, screens write the texts themselves and a rebind only resets the dirty
 * flag. A parent binding that includes this toolbar drives it through invalidateAll and
 * executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;

/**
 * Binds toolbar_transparent, the toolbar that most screens include: a back button, a title and a
 * subtitle over a transparent background. It has no variables: screens set the texts directly.
 */
public class ToolbarTransparentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Slot 2 is absent here because mapBindings fills it from the title's binding tag instead.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.back_button, 1);
        SPARSE_VIEW_IDS.put(R.id.subtitle_text, 3);
    }

    public final Toolbar toolbar;

    public final ImageView backButton;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Starts as all ones, is replaced by 0x1 in the constructor and is cleared by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolbarTransparentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root toolbar, 1 and 3 come from the id table, 2 is tagged binding_2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ToolbarTransparentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        // The title's tag held its slot number for mapBindings, and clearing it after capture
        // frees the tag.
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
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
        // Every id is refused, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
