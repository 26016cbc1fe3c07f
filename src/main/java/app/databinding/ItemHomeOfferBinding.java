/*
 * Holds the four views of an offer row (image, discount, salon name, description) for an adapter
 * to fill directly, and ItemOfferBinding reuses it unchanged. The views are found by resource id
 * through SPARSE_VIEW_IDS. With no variables and no dirty state, every binding hook does nothing
 * and nothing is ever pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;

/**
 * Binds item_home_offer, one offer on the home screen: its image, discount, salon and description.
 * It has no variables: the adapter sets the views. The offers screen's row (item_offer) holds the
 * same views.
 */
public class ItemHomeOfferBinding extends ViewDataBinding {

    /**
     * mapBindings is sized at five so that slot 0 holds the root and slots 1 to 4 hold the views
     * listed here, in the order the private constructor casts them.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.offer_image, 1);
        SPARSE_VIEW_IDS.put(R.id.offer_percentage, 2);
        SPARSE_VIEW_IDS.put(R.id.salon_name, 3);
        SPARSE_VIEW_IDS.put(R.id.offer_description, 4);
    }

    public final ImageView image;

    public final TextView percentageText;

    public final TextView salonNameText;

    public final TextView descriptionText;

    public ItemHomeOfferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, SPARSE_VIEW_IDS));
    }

    private ItemHomeOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Only the root was found by its binding tag, so only the root's tag is cleared.
        this.image = (ImageView) bindings[1];
        this.percentageText = (TextView) bindings[2];
        this.salonNameText = (TextView) bindings[3];
        this.descriptionText = (TextView) bindings[4];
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
