/*
 * Offer row for the offers screen. It has the same views as ItemHomeOfferBinding and adds no
 * behaviour, so it only delegates construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_offer, one offer on the offers screen: the views of the home screen's offer row, in
 * a full-width card.
 */
public class ItemOfferBinding extends ItemHomeOfferBinding {

    public ItemOfferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
