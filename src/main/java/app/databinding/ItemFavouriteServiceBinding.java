/*
 * Keeps one favourite-service row in step with its Service. setService marks the row dirty and
 * asks for a rebind. executeBindings later copies the name, the site name and the price with its
 * currency into the text views, and on a full rebind it hooks up the remove button. Position and
 * listener are plain fields that are read only when the remove button is clicked, so changing them
 * needs no rebind. Every read and write of the dirty flags holds a lock on this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Service;

import adapters.BindingAdapters;
import callback.ClickListener;
import favourites.FavouriteServicesAdapter;

/**
 * Binds item_favourite_service: the service's name, its provider and its price, and the filled
 * heart that removes it from the favourites.
 */
public class ItemFavouriteServiceBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    private final TextView nameText;
    private final TextView providerText;
    private final TextView priceText;
    private final ImageView removeButton;
    protected Service mService;
    protected Integer mPosition;
    protected FavouriteServicesAdapter.OnRemoveListener mListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with the
     * full-rebind bit 0x2, and setService adds 0x1.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener removeClickListener;

    public ItemFavouriteServiceBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns five slots: the root and the four views it finds by their binding
        // tags, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemFavouriteServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.providerText = (TextView) bindings[2];
        this.providerText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.removeButton = (ImageView) bindings[4];
        this.removeButton.setTag(null);
        setRootTag(root);
        // One ClickListener with source id 1 serves the only clickable view and routes its taps to
        // onClick below.
        removeClickListener = new ClickListener(this, 1);
        // Makes sure the first executeBindings attaches the click listener even if no service is
        // ever set.
        invalidateAll();
    }

    public void setService(Service service) {
        this.mService = service;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.mPosition = position;
    }

    public void setListener(FavouriteServicesAdapter.OnRemoveListener listener) {
        this.mListener = listener;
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
        if (7 == variableId) {
            setService((Service) variable);
        } else if (11 == variableId) {
            setPosition((Integer) variable);
        } else if (8 == variableId) {
            setListener((FavouriteServicesAdapter.OnRemoveListener) variable);
        } else {
            return false;
        }
        return true;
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
        // Example: after construction the flags are 0x2, and setService makes them 0x3, so this
        // pass sets the listener and the next test fills the texts. A later setService on its own
        // leaves 0x1, which skips the listener and only refreshes the texts.
        if ((dirtyFlags & 0x2L) != 0) {
            this.removeButton.setOnClickListener(removeClickListener);
        }
        // With a null service the views keep whatever text they already had.
        if ((dirtyFlags & 0x3L) != 0 && mService != null) {
            BindingAdapters.setText(this.nameText, mService.getName());
            BindingAdapters.setText(this.providerText, mService.getSiteName());
            BindingAdapters.setText(this.priceText, mService.getPrice() + " " + mService.getCurrencyName());
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Copies the field to a local so that the null check and the call use the same listener.
        // The source id is ignored because the button is the only click source.
        FavouriteServicesAdapter.OnRemoveListener listener = mListener;
        if (listener != null) {
            listener.onRemoveService(mService, mPosition);
        }
    }
}
