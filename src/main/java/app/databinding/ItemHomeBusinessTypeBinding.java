/*
 * Holds the two views of a home-screen business-type row so that an adapter can fill them
 * directly. The views are looked up by resource id through SPARSE_VIEW_IDS. Every binding hook is
 * empty: with no variables and no dirty state, nothing is ever pending.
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
 * Binds item_home_business_type, one business type on the home screen: its image and name. It has
 * no variables: the adapter sets the views.
 */
public class ItemHomeBusinessTypeBinding extends ViewDataBinding {

    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns; slot 0 is
     * the root.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.business_type_image, 1);
        SPARSE_VIEW_IDS.put(R.id.business_type_name, 2);
    }

    public final ImageView image;

    public final TextView nameText;

    public ItemHomeBusinessTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, SPARSE_VIEW_IDS));
    }

    private ItemHomeBusinessTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Only the root was matched by its binding tag and has that tag cleared. These two
        // children came from SPARSE_VIEW_IDS, so their tags are left untouched.
        this.image = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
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
