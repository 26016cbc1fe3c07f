package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.evrivo.gentel_man.R;

/**
 * Binds toolbar_transparent, the toolbar that most screens include: a back button, a title and a
 * subtitle over a transparent background. The title can also be given as the variable
 * {@code title}.
 */
public class ToolbarTransparentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.back_button, 1);
        SPARSE_VIEW_IDS.put(R.id.subtitle_text, 3);
    }

    public final Toolbar toolbar;

    public final ImageView backButton;

    public final TextView titleText;

    public final TextView subtitleText;

    protected String mTitle;

    // bit flags of the parts that still need rebinding: 0x1 title, 0x2 everything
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
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (13 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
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
        // The first pass (0x2) leaves the layout's own text alone until a title is given.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setText(this.titleText, mTitle);
        }
    }
}
