/*
 * Binds the app feedback layout to its view model. mapBindings fills a four-slot array, and the
 * private constructor takes the root, the included toolbar binding and the two buttons from it,
 * then registers the toolbar as a contained child. No view here depends on the view model, so
 * executeBindings only clears the dirty flag and runs the toolbar's pass. Lifecycle, invalidation
 * and pending checks are all forwarded to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackViewModel;

/**
 * Binds activity_app_feedback: the toolbar and the two ways to give feedback (rate the app,
 * write to us). The view model is held for the screen; nothing in the layout reads it.
 */
public class AppFeedbackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Slot 0 is the root. The toolbar_transparent include under it fills slot 1, and the
        // constructor casts bindings[1] to the toolbar binding, so the two numbers must agree.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Buttons with no binding expression are found by id into slots 2 and 3, both below the
        // array size of 4.
        SPARSE_VIEW_IDS.put(R.id.rate_button, 2);
        SPARSE_VIEW_IDS.put(R.id.feedback_button, 3);
    }

    public final ToolbarTransparentBinding toolbarLayout;

    public final Button rateButton;

    public final Button feedbackButton;

    protected AppFeedbackViewModel mViewModel;

    /**
     * Only bit 0x1 is ever assigned. Any nonzero value makes hasPendingBindings report work.
     */
    private long mDirtyFlags = -1L;

    public AppFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private AppFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[1];
        setContainedBinding(this.toolbarLayout);
        this.rateButton = (Button) bindings[2];
        this.feedbackButton = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, because
     * executeBindings never reads it.
     */
    public void setViewModel(AppFeedbackViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated as well, so a full rebind reaches the included layout.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // With no local bits set, pending work in the toolbar still counts as pending here.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 15 is the view model variable. Any other id returns false so the caller learns it was
        // not consumed.
        if (15 == variableId) {
            setViewModel((AppFeedbackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(toolbarLayout);
    }
}
