/*
 * Connects the sign-in layout's views to a SignInViewModel through numbered callbacks. Each
 * ClickListener or BindingListener carries an id back into onClick or onTextChanged, and those
 * methods forward to the model held in viewModel. The listeners are created once in the
 * constructor and attached in executeBindings, which runs after invalidateAll queues a rebind.
 * Every pass also pushes pending work into the included toolbar binding. Dirty bit 0x1 marks a new
 * view model and 0x2 marks the full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.auth.sign_in.SignInViewModel;

import adapters.BindingAdapters;
import callback.BindingListener;
import callback.ClickListener;

/**
 * Binds activity_sign_in: the typed number goes to the view model, the code row asks it to open
 * the country-code picker, and the button submits the number.
 */
public class SignInBinding extends ViewDataBinding implements ClickListener.ClickHandler, BindingListener.TextHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Six slots: 0 root, 1 the toolbar include, 2 to 4 tagged views, 5 the spinner by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] {"toolbar_transparent"}
                , new int[] {1}
                , new int[] {R.layout.toolbar_transparent});
        // Only the spinner is found by id. Slots 2 to 4 are found through binding tags in the
        // layout, which is why the constructor clears their tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.country_code_spinner, 5);
    }

    public final ToolbarTransparentBinding toolbarLayout;

    public final Spinner countryCodeSpinner;

    public final EditText phoneNumberEditText;

    private final LinearLayout mRoot;
    private final LinearLayout countryCodeLayout;
    private final Button submitButton;

    private SignInViewModel viewModel;

    public SignInBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        toolbarLayout = (ToolbarTransparentBinding) bindings[1];
        // Makes this binding the toolbar binding's container, so rebind requests from the toolbar
        // are routed through this one.
        setContainedBinding(toolbarLayout);
        mRoot = (LinearLayout) bindings[0];
        // The layout tags only served mapBindings to find these views, so they are cleared once
        // captured. The spinner was found by id and keeps its tag.
        mRoot.setTag(null);
        countryCodeLayout = (LinearLayout) bindings[2];
        countryCodeLayout.setTag(null);
        phoneNumberEditText = (EditText) bindings[3];
        phoneNumberEditText.setTag(null);
        submitButton = (Button) bindings[4];
        submitButton.setTag(null);
        countryCodeSpinner = (Spinner) bindings[5];
        setRootTag(root);
        // Ids 1 and 2 route to onClick, id 3 to onTextChanged.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new BindingListener(this, 3);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include is a separate binding, so it must be handed the same owner
        // explicitly.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 15 is the view model; other ids are rejected.
        if (15 == variableId) {
            setViewModel((SignInViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1, tells observers of variable 15 and queues a rebind. executeBindings never
     * tests 0x1, so a new model changes no views; the callbacks read viewModel at event time
     * instead.
     */
    public void setViewModel(SignInViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Text typed before a model is set is dropped.
     */
    @Override
    public final void onTextChanged(int id, CharSequence s, int start, int before, int count) {
        // The model is read once into a local, so the null check and the call see the same model
        // even if setViewModel runs in between.
        SignInViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onPhoneNumberChanged(s);
        }
    }

    /**
     * A click with no model set does nothing.
     */
    @Override
    public final void onClick(int id, View view) {
        SignInViewModel viewModel = this.viewModel;
        if (viewModel == null) return;
        // Id 1 comes from the country-code row's listener and id 2 from the submit button's. Any
        // other id is ignored.
        switch (id) {
            case 1:
                viewModel.fireVoidEvent();
                break;
            case 2:
                viewModel.submitPhoneNumber();
                break;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change made while binding then sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners depend on no variable, so they are attached only on a full rebind (bit 0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            countryCodeLayout.setOnClickListener(mCallback1);
            BindingAdapters.setTextWatcher(phoneNumberEditText, null, mCallback3, null, null);
            submitButton.setOnClickListener(mCallback2);
        }
        // This runs after this binding's own work whatever bits were set, so the toolbar is
        // brought up to date on every pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so callers see the state of the whole
        // tree.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1. That changes nothing visible, because 0x1
            // drives no view.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its flags are reset and it rebinds in the same pass
        // as this binding.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * The same listener objects are reattached on each full rebind. setOnClickListener replaces
     * the previous listener rather than adding another.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final BindingAdapters.ChangeListener mCallback3;
}
