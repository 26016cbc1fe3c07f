/*
 * Abstract binding for an address list row with title, subtitle, detail and date texts inside a
 * container. Subclasses hold the UserAddress, its position and an OnAddressActionListener, each
 * set through its own setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesAdapter;

public abstract class UserAddressItemBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView dateText;

    public final LinearLayout container;

    /**
     * The address shown by the row. It stays null until setAddress is called.
     */
    protected UserAddress mAddress;
    /**
     * Boxed so it can be null until the position is supplied.
     */
    protected Integer mPosition;
    /**
     * Listener for actions on this row. It is set separately from the address, so either may be
     * present without the other.
     */
    protected UserAddressesAdapter.OnAddressActionListener mHandler;

    protected UserAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, TextView subtitleText, TextView detailText, TextView dateText
            , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dateText = dateText;
        this.container = container;
    }

    public abstract void setAddress(UserAddress address);

    public abstract void setPosition(Integer position);

    public abstract void setHandler(UserAddressesAdapter.OnAddressActionListener handler);

}
