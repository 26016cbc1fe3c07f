/*
 * Binds the report-booking screen to a ReportBookingViewModel. Input goes out through two
 * listeners created once: every comment change reaches onTextChanged, which passes the text to
 * setComment, and the send button reaches onClick, which calls submit. The only value flowing into
 * the views is the view model itself, handed to the included state layout so it can show the
 * reasons' state. After that, the toolbar and state includes are rebound on every pass.
 * mDirtyFlags uses 0x1 for a new view model and 0x2 for a full rebind.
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
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel;

import adapters.BindingAdapters;
import callback.BindingListener;
import callback.ClickListener;

/**
 * Binds activity_report_booking: the toolbar, the state of the reasons (content_general, from the
 * view model), the reasons list, the comment (each change goes to the view model) and the send
 * button (its click goes to the view model).
 */
public class ReportBookingBinding extends ViewDataBinding implements ClickListener.ClickHandler, BindingListener.TextHandler {

    /**
     * Six slots: 0 root, 1 comment and 2 send button by tag, 3 and 4 the two includes under the
     * root, and 5 the reasons list by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent", "content_general"}, new int[]{3, 4},
                new int[]{R.layout.toolbar_transparent, R.layout.content_general});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.rv_reasons, 5);
    }

    public final ToolbarTransparentBinding llToolbar;

    public final LoadingStateBinding stateLayout;

    public final RecyclerView rvReasons;

    private final LinearLayout rootLayout;
    private final EditText commentInput;
    private final Button sendButton;
    private final View.OnClickListener sendClickListener;
    private final BindingListener commentListener;
    private ReportBookingViewModel viewModel;
    // bits: 0x1 view model, 0x2 everything
    private long mDirtyFlags = -1L;

    public ReportBookingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ReportBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentInput = (EditText) bindings[1];
        this.commentInput.setTag(null);
        this.sendButton = (Button) bindings[2];
        this.sendButton.setTag(null);
        this.llToolbar = (ToolbarTransparentBinding) bindings[3];
        setContainedBinding(this.llToolbar);
        this.stateLayout = (LoadingStateBinding) bindings[4];
        setContainedBinding(this.stateLayout);
        this.rvReasons = (RecyclerView) bindings[5];
        setRootTag(root);
        sendClickListener = new ClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId; each handler here ignores it.
        commentListener = new BindingListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((ReportBookingViewModel) variable);
            return true;
        }
        return false;
    }

    /** The state include shows the same view model's state. */
    public void setViewModel(ReportBookingViewModel viewModel) {
        // Assigned before the flag is set, so the next executeBindings hands this model to
        // stateLayout.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated so their bindings rerun together with this one.
        llToolbar.invalidateAll();
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Short-circuits: stateLayout is asked only when the toolbar has nothing pending.
        return llToolbar.hasPendingBindings() || stateLayout.hasPendingBindings();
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
        // Either a new view model or a full rebind passes the current model down to the state
        // include.
        if ((dirtyFlags & 0x3L) != 0) {
            this.stateLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only on a full rebind; they read this.viewModel when they
            // fire, so a later setViewModel needs no reattach.
            this.sendButton.setOnClickListener(sendClickListener);
            BindingAdapters.setTextWatcher(this.commentInput, null, commentListener, null, null);
        }
        // The includes run after stateLayout.setViewModel, so the model passed above is applied in
        // this same pass.
        ViewDataBinding.executeBindingsOn(llToolbar);
        ViewDataBinding.executeBindingsOn(stateLayout);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ReportBookingViewModel viewModel = this.viewModel;
        // Clicks made before a view model is set are dropped.
        if (viewModel != null) {
            viewModel.submit();
        }
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        ReportBookingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Receives the full current text, so the view model always holds the latest comment.
            viewModel.setComment(s);
        }
    }
}
