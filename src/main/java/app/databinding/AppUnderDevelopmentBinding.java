/*
 * Holds the message TextView from the inflated layout and stores the view model passed through
 * setVariable id 15. There is no dirty tracking: invalidateAll and executeBindings are empty and
 * hasPendingBindings always returns false. The binding therefore never writes to messageText
 * itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;

import underdevelopment.AppUnderDevelopmentViewModel;

/**
 * Binds activity_app_under_development: the server's message. The view model (variable 15) is
 * held; no view shows it.
 */
public class AppUnderDevelopmentBinding extends ViewDataBinding {

    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.message_text, 1);
    }

    public final TextView messageText;

    protected AppUnderDevelopmentViewModel mViewModel;

    public AppUnderDevelopmentBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: slot 0 for the root and slot 1 for message_text. No includes are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, SPARSE_VIEW_IDS));
    }

    private AppUnderDevelopmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.messageText = (TextView) bindings[1];
        // Unlike the other bindings, the constructor requests no first pass, since there is
        // nothing to bind.
        setRootTag(root);
    }

    public void setViewModel(AppUnderDevelopmentViewModel viewModel) {
        // Only stores the model; nothing is marked dirty or rebound.
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((AppUnderDevelopmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
