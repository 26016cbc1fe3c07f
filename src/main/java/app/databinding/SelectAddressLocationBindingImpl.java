/*
 * Connects four clickable images, for confirm, zoom in, zoom out and my location, to the matching
 * SelectAddressLocationViewModel actions. Each image gets its own ClickListener built with a
 * distinct id. A single onClick switches on that id and calls the right method on whichever model
 * is set when the click happens. executeBindings only attaches the listeners, and only on the
 * full-refresh pass from invalidateAll, so setting a new model never touches the views. Nothing is
 * observed, so there are no change callbacks to handle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel;

import callback.ClickListener;

public class SelectAddressLocationBindingImpl extends SelectAddressLocationBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Six views are found by id into slots 5 to 10. Slots 0 to 4 are tagged views, and the
        // constructor clears their tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.map_view, 5);
        viewsWithIds.put(R.id.pin_hint, 6);
        viewsWithIds.put(com.payment.paymentsdk.R.id.pin, 7);
        viewsWithIds.put(R.id.input_search, 8);
        viewsWithIds.put(R.id.permission_view, 9);
        viewsWithIds.put(R.id.request_permission_btn, 10);
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh. Only 0x2 causes any view work.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final ImageView zoomInIcon;
    private final ImageView zoomOutIcon;
    private final ImageView myLocationIcon;
    private final View.OnClickListener myLocationListener;
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener zoomInListener;
    private final View.OnClickListener zoomOutListener;

    public SelectAddressLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private SelectAddressLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[8], (ImageView) bindings[4], (RelativeLayout) bindings[5], (LinearLayout) bindings[9], (ImageView) bindings[7], (TextView) bindings[6], (Button) bindings[10]);
        this.confirmButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.zoomInIcon = (ImageView) bindings[1];
        this.zoomInIcon.setTag(null);
        this.zoomOutIcon = (ImageView) bindings[2];
        this.zoomOutIcon.setTag(null);
        this.myLocationIcon = (ImageView) bindings[3];
        this.myLocationIcon.setTag(null);
        setRootTag(root);
        // The ids 1 to 4 used here are the cases the onClick switch handles: 1 zoom in, 2 zoom
        // out, 3 my location, 4 confirm.
        this.myLocationListener = new ClickListener(this, 3);
        this.confirmListener = new ClickListener(this, 4);
        this.zoomInListener = new ClickListener(this, 1);
        this.zoomOutListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id returns false.
        if (15 == variableId) {
            setViewModel((SelectAddressLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SelectAddressLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // executeBindings never reads bit 0x1. Clicks still reach the new model because
            // onClick reads mViewModel each time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // An id outside 1 to 4 matches no case, and the click is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean TiModelJavaLangObjectNull = false;

                SelectAddressLocationViewModel viewModel = this.mViewModel;

                // Before setViewModel is called, or after the model is set to null, these clicks
                // do nothing.
                TiModelJavaLangObjectNull = (viewModel) != (null);
                if (TiModelJavaLangObjectNull) {


                    viewModel.onMyLocation();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean TiModelJavaLangObjectNull = false;

                SelectAddressLocationViewModel viewModel = this.mViewModel;

                TiModelJavaLangObjectNull = (viewModel) != (null);
                if (TiModelJavaLangObjectNull) {


                    viewModel.onConfirm();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean TiModelJavaLangObjectNull = false;

                SelectAddressLocationViewModel viewModel = this.mViewModel;

                TiModelJavaLangObjectNull = (viewModel) != (null);
                if (TiModelJavaLangObjectNull) {


                    viewModel.onZoomIn();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean TiModelJavaLangObjectNull = false;

                SelectAddressLocationViewModel viewModel = this.mViewModel;

                TiModelJavaLangObjectNull = (viewModel) != (null);
                if (TiModelJavaLangObjectNull) {


                    viewModel.onZoomOut();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-refresh pass attaches the listeners. They are final objects, so attaching
        // them once holds until the next invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                this.confirmButton.setOnClickListener(this.confirmListener);
                this.zoomInIcon.setOnClickListener(this.zoomInListener);
                this.zoomOutIcon.setOnClickListener(this.zoomOutListener);
                this.myLocationIcon.setOnClickListener(this.myLocationListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no children, so its own bits are the only pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, which has no work of its own.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
