/*
 * Binds the booking-rating screen to a RateBookingViewModel in one direction only: user input goes
 * out and nothing is read back into the views. Every comment change goes through a BindingListener
 * to onTextChanged, which hands the text to setComment. The send button's ClickListener calls
 * onClick, which calls submit. Both listeners are attached once, on the full-rebind pass, and look
 * up the current view model only when they fire, so setViewModel needs no view update. The salon
 * image, name, date and rating bar are exposed as fields for the screen to fill itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel;
import com.willy.ratingbar.ScaleRatingBar;

import adapters.BindingAdapters;
import callback.BindingListener;
import callback.ClickListener;

/**
 * Binds activity_rate_booking: the booking's salon, date and stars, the comment (each change goes to
 * the view model) and the send button (its click goes to the view model).
 */
public class RateBookingBinding extends ViewDataBinding implements ClickListener.ClickHandler, BindingListener.TextHandler {

    /**
     * Eight slots: 0 root, 1 comment and 2 send button by tag, 3 the toolbar include under the
     * root, and 4 to 7 by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{3}, new int[]{R.layout.toolbar_transparent});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.img_salon, 4);
        SPARSE_VIEW_IDS.put(R.id.tv_salon_name, 5);
        SPARSE_VIEW_IDS.put(R.id.tv_date, 6);
        SPARSE_VIEW_IDS.put(R.id.rating_bar, 7);
    }

    public final ToolbarTransparentBinding llToolbar;

    public final ImageView imgSalon;

    public final TextView tvSalonName;

    public final TextView tvDate;

    public final ScaleRatingBar ratingBar;

    private final LinearLayout rootLayout;
    private final EditText commentInput;
    private final Button sendButton;
    private final View.OnClickListener sendClickListener;
    private final BindingListener commentListener;
    private RateBookingViewModel viewModel;
    // bits: 0x1 view model, 0x2 everything
    private long mDirtyFlags = -1L;

    public RateBookingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private RateBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentInput = (EditText) bindings[1];
        this.commentInput.setTag(null);
        this.sendButton = (Button) bindings[2];
        this.sendButton.setTag(null);
        this.llToolbar = (ToolbarTransparentBinding) bindings[3];
        setContainedBinding(this.llToolbar);
        this.imgSalon = (ImageView) bindings[4];
        this.tvSalonName = (TextView) bindings[5];
        this.tvDate = (TextView) bindings[6];
        this.ratingBar = (ScaleRatingBar) bindings[7];
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId; both handlers ignore them, since each interface
        // here has a single source.
        sendClickListener = new ClickListener(this, 1);
        commentListener = new BindingListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((RateBookingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(RateBookingViewModel viewModel) {
        // Stored before the rebind request, so a click or text change arriving afterwards already
        // reaches the new model.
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
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated alongside, because hasPendingBindings and executeBindings
        // also consult it.
        llToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending if this binding has dirty bits or the toolbar has work of its own.
        return llToolbar.hasPendingBindings();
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
        // Bit 0x2 is set only by invalidateAll, so listeners are attached once per full rebind and
        // not on each view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendButton.setOnClickListener(sendClickListener);
            // commentListener is the only callback handed to the adapter; the null arguments leave
            // its other slots empty.
            BindingAdapters.setTextWatcher(this.commentInput, null, commentListener, null, null);
        }
        // The toolbar is rebound on every pass, regardless of the dirty bits.
        ViewDataBinding.executeBindingsOn(llToolbar);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A click before any view model is set is dropped.
        RateBookingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        RateBookingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Passes the whole current text on each change, not just the edited part; start,
            // before and count are unused.
            viewModel.setComment(s);
        }
    }
}
