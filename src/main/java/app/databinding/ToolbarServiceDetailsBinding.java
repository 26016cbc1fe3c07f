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
 * Binds toolbar_service_details, the toolbar of the service and package screens: a close button,
 * a title, a share button and a favourite button. It has no variables: screens set them directly.
 */
public class ToolbarServiceDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // These slot numbers must match the casts in the private constructor; for example, slot 2
        // is cast to TextView for title_text.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.back_button, 1);
        SPARSE_VIEW_IDS.put(R.id.title_text, 2);
        SPARSE_VIEW_IDS.put(R.id.share_button, 3);
        SPARSE_VIEW_IDS.put(R.id.favourite_button, 4);
    }

    public final Toolbar toolbar;

    public final ImageView backButton;

    public final TextView titleText;

    public final ImageView shareButton;

    public final ImageView favouriteButton;

    /**
     * Starts with all bits set. The constructor's invalidateAll sets it to 0x1, so a first rebind
     * is pending.
     */
    private long mDirtyFlags = -1L;

    public ToolbarServiceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root toolbar, 1 to 4 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ToolbarServiceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[0];
        // Only the root loses its binding tag, because the four children were found by id.
        this.toolbar.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.shareButton = (ImageView) bindings[3];
        this.favouriteButton = (ImageView) bindings[4];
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
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Binding nothing, a pass only clears the flag so that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
