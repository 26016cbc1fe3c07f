/*
 * Wraps the HTML viewer screen: the root, an included toolbar binding and an HTML text view found
 * by id. The view model arriving through setViewModel or id 15 is only stored, so no view is
 * updated from it. Whatever fills the HTML view does so directly through htmlView. Invalidation,
 * the pending check and the lifecycle owner cover the toolbar too. Each rebind only clears this
 * binding's flag and flushes the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.shared.html_viewer.AboutViewModel;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binds activity_html_viewer: the toolbar and the HTML text. The view model is held for the
 * screen; nothing in the layout reads it.
 */
public class HtmlViewerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Three slots: the root, the toolbar include at 1 and the HTML view by id at 2, matching
        // the count given to mapBindings.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(3);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.html_view, 2);
    }

    public final ToolbarTransparentBinding includedToolbar;

    public final HtmlTextView htmlView;

    protected AboutViewModel mViewModel;

    /**
     * Only ever all ones, 0x1 or zero; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public HtmlViewerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private HtmlViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.includedToolbar = (ToolbarTransparentBinding) bindings[1];
        // The toolbar is registered as a child before invalidateAll below, which needs
        // includedToolbar already set so it can invalidate it.
        setContainedBinding(this.includedToolbar);
        this.htmlView = (HtmlTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(AboutViewModel viewModel) {
        // Kept without a dirty bit, as nothing in the layout depends on it.
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // When this binding is clean, the result depends on the toolbar alone.
        return includedToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((AboutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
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
        // The toolbar is rebound on every pass, whatever this binding's flag was.
        executeBindingsOn(includedToolbar);
    }
}
