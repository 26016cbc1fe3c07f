/*
 * Wraps the provider-details toolbar: the root Toolbar plus its title text and the share and
 * favourite images, looked up by id when the binding is built. It has no variables or expressions,
 * so the hosting screen changes these views directly and a rebind just clears the dirty flag. The
 * invalidate, pending and execute methods only keep that flag consistent for the binding
 * framework.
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
 * Binds toolbar_provider_details: the provider screen's toolbar with its title (shown when the app
 * bar collapses), share and favourite buttons. No variables: the screen sets them directly.
 */
public class ToolbarProviderDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // The Toolbar root takes slot 0, so the ids take slots 1 to 3 and mapBindings is asked for
        // 4.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.toolbar_title, 1);
        SPARSE_VIEW_IDS.put(R.id.share_button, 2);
        SPARSE_VIEW_IDS.put(R.id.favourite_button, 3);
    }

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final ImageView shareButton;

    public final ImageView favouriteButton;

    /**
     * Every bit starts set. invalidateAll in the constructor replaces that with 0x1, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public ToolbarProviderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ToolbarProviderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[0];
        // The root's binding tag is cleared once the view is captured. The views found by id keep
        // their tags.
        this.toolbar.setTag(null);
        this.toolbarTitle = (TextView) bindings[1];
        this.shareButton = (ImageView) bindings[2];
        this.favouriteButton = (ImageView) bindings[3];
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
        // Every variable id is refused, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Binding nothing, a pass only resets the flag so that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
