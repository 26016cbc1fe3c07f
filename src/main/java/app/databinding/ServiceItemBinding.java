/*
 * Abstract binding for a list row that shows a price text. Subclasses store the row's Service, its
 * position and a ServiceListener through the three setters. The position is boxed, so it may be
 * null until it is supplied.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Service;

import home.ServicesAdapter;

public abstract class ServiceItemBinding extends ViewDataBinding {
    public final TextView priceText;

    protected Service service;
    protected ServicesAdapter.ServiceListener handler;
    protected Integer position;

    protected ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
    }

    public abstract void setService(Service service);

    public abstract void setHandler(ServicesAdapter.ServiceListener handler);

    public abstract void setPosition(Integer position);

}
