/*
 * Home tag row of the provider screen. It shares the salon tag row's views and behaviour, so it
 * only delegates construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_provider_home_tag, one home tag of the provider screen: the same row as a salon tag.
 */
public class ItemProviderHomeTagBinding extends ItemProviderSalonTagBinding {

    public ItemProviderHomeTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
