/*
 * Base binding for a provider list item, with a provider variable, an image view and an included
 * ListBindingBase binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Provider;

/**
 * The provider is the only variable stored in a field here.
 */
public abstract class ProviderItemBinding extends ViewDataBinding {

    protected Provider provider;
    public final ImageView image;
    public final ListBindingBase stateful;

    protected ProviderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
            , ListBindingBase stateful
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.stateful = stateful;
    }

    public abstract void setProvider(Provider provider);

    /**
     * setCallback has no matching field in this class; the subclass decides where the callback is
     * kept.
     */
    public abstract void setCallback(providers.ProviderCallback callback);
}
