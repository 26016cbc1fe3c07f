/*
 * Base binding for a provider feature item. It keeps the feature, its position and a click
 * presenter as bindable variables and exposes one image view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.ProviderFeature;

public abstract class ProviderFeatureBinding extends ViewDataBinding {

    protected ProviderFeature feature;
    /**
     * A boxed Integer, so the position stays null until the subclass sets it.
     */
    protected Integer position;
    protected com.evrivo.glamera.ui.provider_details.FeaturesAdapter.FeatureClickListener presenter;
    public final ImageView roundedImageView;

    protected ProviderFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView roundedImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedImageView = roundedImageView;
    }

    public abstract void setFeature(ProviderFeature feature);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(com.evrivo.glamera.ui.provider_details.FeaturesAdapter.FeatureClickListener presenter);
}
