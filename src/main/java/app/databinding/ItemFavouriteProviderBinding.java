/*
 * Binds one favourite provider row: name, address and image from the provider, plus a remove
 * button whose click hands the provider to a ProviderCallback. setProvider raises bit 0x1 and
 * requests a rebind. executeBindings attaches the remove listener on a full rebind (0x2), and
 * refreshes the texts and image when either bit is set and a provider is present. The callback is
 * stored without a dirty bit or a rebind, because only onClick reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.utils.ImageUtils;

import adapters.BindingAdapters;
import callback.ClickListener;
import providers.ProviderCallback;

/**
 * Binds item_favourite_provider: the provider's image, name and address, and the filled heart
 * that removes it from the favourites. The row holds no inner list, so {@code stateful} is null.
 */
public class ItemFavouriteProviderBinding extends ProviderItemBinding implements ClickListener.ClickHandler {

    /**
     * Only the image is found by id, at slot 1; slots 0, 2, 3 and 4 are tagged views.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.image, 1);
    }

    private final TextView nameText;
    private final TextView addressText;
    private final ImageView removeButton;
    protected ProviderCallback mCallback;
    private long mDirtyFlags = -1L;
    private final View.OnClickListener removeClickListener;

    public ItemFavouriteProviderBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the tagged root, the id-found image, then the name, address and remove
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, SPARSE_VIEW_IDS));
    }

    private ItemFavouriteProviderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the image to the parent constructor; executeBindings later uses it through the
        // inherited image field.
        super(bindingComponent, root, 0, (ImageView) bindings[1], null);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.removeButton = (ImageView) bindings[4];
        this.removeButton.setTag(null);
        setRootTag(root);
        removeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setProvider(Provider provider) {
        // Writes the inherited provider field, which both executeBindings and onClick read.
        this.provider = provider;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setCallback(ProviderCallback callback) {
        // No bit and no rebind: no view shows the callback, and onClick reads it when the button
        // is tapped.
        this.mCallback = callback;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; both branches of executeBindings test masks that include
            // it (0x2 and 0x3).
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
        // An unknown id returns false and stores nothing; a value of the wrong type fails at the
        // cast.
        if (7 == variableId) {
            setProvider((Provider) variable);
        } else if (8 == variableId) {
            setCallback((ProviderCallback) variable);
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.removeButton.setOnClickListener(removeClickListener);
        }
        // Mask 0x3 is the provider bit 0x1 plus the full bit 0x2; with a null provider this branch
        // does nothing to the views.
        if ((dirtyFlags & 0x3L) != 0 && provider != null) {
            BindingAdapters.setText(this.nameText, provider.getSiteName());
            BindingAdapters.setText(this.addressText, provider.getAddress());
            ImageUtils.loadImage(this.image, provider.getImage(), null);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ProviderCallback callback = mCallback;
        if (callback != null) {
            // The provider passed is the one stored when the tap happens, possibly null.
            callback.onRemoveFavourite(provider);
        }
    }
}
