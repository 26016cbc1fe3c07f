/*
 * Connects a cancel-booking form to its view model through two event callbacks rather than bound
 * values. The constructor creates two listener objects once, and a full rebind attaches them to
 * the button and the comment field. Each event then arrives in onClick or onTextChanged, which
 * reads the current view model and forwards the click or the new text. Because the handlers look
 * up the view model at event time, replacing it needs no re-attachment, and events that come
 * before a view model is set are dropped. The included toolbar is rebound and given the lifecycle
 * owner alongside.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel;

import adapters.BindingAdapters;
import callback.BindingListener;
import callback.ClickListener;

/**
 * Binds activity_cancel_booking: the toolbar, the reasons list, the comment (each change goes to
 * the view model) and the cancel button (its click goes to the view model).
 */
public class CancelBookingBinding extends ViewDataBinding implements ClickListener.ClickHandler, BindingListener.TextHandler {

    /**
     * Five slots: 0 the root, 1 the comment field, 2 the button, 3 the toolbar include, 4 the
     * reasons list.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{3}, new int[]{R.layout.toolbar_transparent});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.rv_reasons, 4);
    }

    public final ToolbarTransparentBinding toolbarLayout;

    public final RecyclerView rvReasons;

    private final LinearLayout rootLayout;
    private final EditText commentInput;
    private final Button cancelButton;
    private final View.OnClickListener cancelClickListener;
    private final BindingListener commentListener;
    private CancelBookingViewModel viewModel;
    // bits: 0x1 view model, 0x2 everything
    private long mDirtyFlags = -1L;

    public CancelBookingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private CancelBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentInput = (EditText) bindings[1];
        this.commentInput.setTag(null);
        this.cancelButton = (Button) bindings[2];
        this.cancelButton.setTag(null);
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[3];
        setContainedBinding(this.toolbarLayout);
        this.rvReasons = (RecyclerView) bindings[4];
        setRootTag(root);
        // The numbers 1 and 2 are source ids passed back as sourceId to onClick and onTextChanged.
        // Each handler has only one source, so it ignores them.
        cancelClickListener = new ClickListener(this, 1);
        commentListener = new BindingListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((CancelBookingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CancelBookingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is recorded, but executeBindings acts only on 0x2, so a new view model
            // causes no view change; the handlers pick it up on the next event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending if this binding has any bit set or the toolbar still has work.
        return toolbarLayout.hasPendingBindings();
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
        // The listeners depend on nothing variable, so they are attached only on a full rebind
        // (0x2), which happens after construction or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(cancelClickListener);
            BindingAdapters.setTextWatcher(this.commentInput, null, commentListener, null, null);
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CancelBookingViewModel viewModel = this.viewModel;
        // A click before setViewModel, or after it was set to null, does nothing.
        if (viewModel != null) {
            viewModel.onCancelClicked();
        }
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        CancelBookingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Forwards s on every change; start, before and count are not used.
            viewModel.setCancellationComment(s);
        }
    }
}
