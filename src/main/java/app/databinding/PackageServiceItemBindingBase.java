/*
 * Abstract row binding for a service inside a package. It exposes the title and price text views
 * and keeps the package service that a concrete binding renders.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.PackageService;

public abstract class PackageServiceItemBindingBase extends ViewDataBinding {

    public final TextView titleText;
    public final TextView priceText;
    protected PackageService mPackageService;

    protected PackageServiceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
    }

    /**
     * The currency is passed to the subclass but no field for it is declared here.
     */
    public abstract void setCurrency(String currency);

    /**
     * mPackageService stays null until an implementation of this setter assigns it.
     */
    public abstract void setPackageService(PackageService packageService);

}
