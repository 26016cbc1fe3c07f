package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Service;

import home.ServiceAdapter;

/**
 * Binding base for one service row, carrying the item, its click handler and its adapter position.
 */
public abstract class ServiceItemBinding extends ViewDataBinding {
    public final TextView nameText;

    protected Service mService;
    protected ServiceAdapter.ServiceListener mHandler;
    protected Integer mPosition;

    protected ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    /**
     * Each setter marks its own dirty bit and schedules a rebind in the concrete binding.
     */
    public abstract void setService(Service service);

    public abstract void setHandler(ServiceAdapter.ServiceListener handler);

    public abstract void setPosition(Integer position);

}
