/*
 * Shows a provider feature's picture and name and forwards row taps to a presenter. Each setter
 * stores its value in a field inherited from ProviderFeatureBinding and sets its own dirty bit:
 * 0x1 for the feature, 0x2 for the position, 0x4 for the presenter, with 0x8 meaning a full
 * rebind. executeBindings redraws the picture and name when the feature changed or on a full
 * rebind. It attaches the root's click listener only on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.ui.provider_details.FeaturesAdapter;
import com.evrivo.glamera.utils.ImageUtils;

import adapters.BindingAdapters;
import callback.ClickListener;

/**
 * Binds item_provider_feature: a feature's picture (its own drawable, else its image URL) and
 * name; a click goes to the presenter.
 */
public class ItemProviderFeatureBinding extends ProviderFeatureBinding implements ClickListener.ClickHandler {

    private final TextView nameText;
    private final View.OnClickListener mCallback1;
    /**
     * The constructor's invalidateAll replaces the all-ones start value with 0x8, so the first
     * pass both draws the feature and attaches the click listener.
     */
    private long mDirtyFlags = -1L;

    public ItemProviderFeatureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemProviderFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view goes to the superclass as roundedImageView, while the name view stays
        // private here.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.roundedImageView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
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
            setFeature((ProviderFeature) variable);
        } else if (11 == variableId) {
            setPosition((Integer) variable);
        } else if (8 == variableId) {
            setPresenter((FeaturesAdapter.FeatureClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeature(ProviderFeature feature) {
        this.feature = feature;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPresenter(FeaturesAdapter.FeatureClickListener presenter) {
        // The presenter is read only when the row is clicked, so its bit 0x4 is in neither mask
        // below, and the rebind it requests changes no view.
        this.presenter = presenter;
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
        ProviderFeature feature = this.feature;
        // Mask 0x9 joins the feature bit 0x1 and the full-rebind bit 0x8. A new feature, or the
        // first pass, refreshes the views, while a change of position or presenter alone (0x2 or
        // 0x4) skips this block.
        if ((dirtyFlags & 0x9L) != 0) {
            String featureName = null;
            if (feature != null) {
                // read feature.name; feature.healthDrawable wins over feature.image
                featureName = feature.getName();
                // A feature with its own drawable resource never has its image URL loaded. With a
                // null feature the name is cleared but the picture is left as it was.
                if (feature.getHealthDrawable() != null) {
                    this.roundedImageView.setImageResource(feature.getHealthDrawable());
                } else {
                    ImageUtils.loadImage(this.roundedImageView, feature.getImage(), null);
                }
            }
            BindingAdapters.setText(this.nameText, featureName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.getRoot().setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The local copy keeps the check and the call on the same presenter. The source id is
        // ignored because the root is the only clickable view.
        FeaturesAdapter.FeatureClickListener presenter = this.presenter;
        if (presenter != null) {
            presenter.onFeatureClicked(feature);
        }
    }
}
