/*
 * Abstract binding for a layout with a search input, a confirm image, a pin hint text, and
 * permission views with a request button. Subclasses store a SelectAddressLocationViewModel
 * through setViewModel and route the confirm, zoom and current-location clicks to it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel;

public abstract class SelectAddressLocationBinding extends ViewDataBinding {
    public final EditText searchInput;

    public final ImageView confirmButton;

    public final RelativeLayout permissionView;

    public final LinearLayout permissionLayout;

    public final TextView pinHintText;

    public final Button requestPermissionButton;

    /**
     * Held for click handling. The implementation reads it each time a click arrives, so it may
     * stay null until setViewModel is called.
     */
    protected SelectAddressLocationViewModel mViewModel;

    protected SelectAddressLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText searchInput, ImageView confirmButton, RelativeLayout permissionView
            , LinearLayout permissionLayout, ImageView pinView, TextView pinHintText
            , Button requestPermissionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.confirmButton = confirmButton;
        this.permissionView = permissionView;
        this.permissionLayout = permissionLayout;
        this.pinHintText = pinHintText;
        this.requestPermissionButton = requestPermissionButton;
    }

    public abstract void setViewModel(SelectAddressLocationViewModel viewModel);

}
