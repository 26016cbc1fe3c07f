/*
 * Shows a provider tag's title and reports clicks on it together with the row's position. The
 * setters store the tag, position and listener and set bits 0x1, 0x2 and 0x4, and invalidateAll
 * sets 0x8 for a full rebind. executeBindings redraws the title when the tag changed or on a full
 * rebind, and it attaches the click listener to the title only on a full rebind.
 * ItemProviderHomeTagBinding inherits all of this.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.glamera.ui.provider_details.ProviderTagAdapter;

import adapters.BindingAdapters;
import callback.ClickListener;

/**
 * Binds item_provider_salon_tag, one salon tag of the provider screen (and, through
 * ItemProviderHomeTagBinding, item_provider_home_tag): its title; a click tells the listener which
 * tag at which position was chosen.
 */
public class ItemProviderSalonTagBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    public final TextView titleText;

    private ProviderTag mTag;
    private Integer mPosition;
    private ProviderTagAdapter.TagClickListener mListener;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemProviderSalonTagBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot: the root itself is the title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemProviderSalonTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        // Sets bit 0x8 so that the first pass attaches the click listener and writes the title,
        // which stays null until a tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (7 == variableId) {
            setTag((ProviderTag) variable);
        } else if (11 == variableId) {
            setPosition((Integer) variable);
        } else if (8 == variableId) {
            setListener((ProviderTagAdapter.TagClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTag(ProviderTag tag) {
        this.mTag = tag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setListener(ProviderTagAdapter.TagClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
        ProviderTag tag = mTag;
        String tagTitle = null;
        // Mask 0x9 joins the tag bit and the full-rebind bit, so a position or listener change
        // alone (0x2 or 0x4) leaves the title untouched. A null tag writes a null title.
        if ((dirtyFlags & 0x9L) != 0) {
            if (tag != null) {
                // read tag.title
                tagTitle = tag.getTitle();
            }
            BindingAdapters.setText(this.titleText, tagTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // titleText is the root, so this makes the whole row clickable.
            this.titleText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ProviderTagAdapter.TagClickListener listener = mListener;
        if (listener != null) {
            // safeUnbox turns a null position into 0, so a click before setPosition reports
            // position 0 instead of failing to unbox. The local copy keeps the check and the call
            // on the same listener.
            listener.onTagClicked(mTag, ViewDataBinding.safeUnbox(mPosition));
        }
    }
}
