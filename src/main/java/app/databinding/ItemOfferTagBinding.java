/*
 * Holds a tag row whose only view is a TextView for an adapter to fill. It has no variables and no
 * dirty state, so every binding hook does nothing and nothing is ever pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_offer_tag, one tag the offers screen filters by: its name, the row itself. It has no
 * variables: the adapter sets the view.
 */
public class ItemOfferTagBinding extends ViewDataBinding {

    public final TextView tagText;

    public ItemOfferTagBinding(DataBindingComponent bindingComponent, View root) {
        // No include table or id map is needed, because the single view is reached as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemOfferTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // mapBindings is asked for one slot, so slot 0 is the root itself and tagText is the whole
        // row.
        this.tagText = (TextView) bindings[0];
        this.tagText.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
