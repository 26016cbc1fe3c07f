/*
 * Builds the sign-up binding from the layout's views and forwards user input to a SignUpViewModel.
 * The first and last name fields report each text change, and the button asks the model to
 * validate and submit. Listeners are made once in the constructor, with ids that select a case in
 * onTextChanged or onClick, and they are attached in executeBindings during the full rebind that
 * invalidateAll schedules. Dirty bit 0x1 means the toolbar child reported change 0, 0x2 means a
 * new view model and 0x4 means a full rebind; only 0x4 changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel;

import adapters.BindingAdapters;
import callback.BindingListener;
import callback.ClickListener;

/**
 * Sign-up form binding; wires text watchers and the submit click through numbered callbacks.
 */
public class SignUpBindingImpl extends SignUpBinding implements ClickListener.ClickHandler, BindingListener.TextHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static  {
        // Eight slots: 0 root, 1 and 2 name inputs, 3 the button, 4 the toolbar include, 5 to 7
        // views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[] {"toolbar_transparent"}
                , new int[] {4}
                , new int[] {R.layout.toolbar_transparent});
        // The ids fill slots 5 to 7. Slots 1 to 3 are found by binding tags and slot 4 by the
        // include.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.clickShowCountry, 5);
        VIEW_IDS.put(R.id.phone, 6);
        VIEW_IDS.put(R.id.date_of_birth, 7);
    }

    private final ConstraintLayout mRoot;
    private final Button signUpButton;

    public SignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private SignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar include, the only observed child.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[5], (EditText) bindings[7], (ToolbarTransparentBinding) bindings[4]
                , (EditText) bindings[2], (EditText) bindings[1], (TextView) bindings[6]
                );
        // The toolbar was handed to the superclass, so it is read back from the field before it
        // becomes a contained binding.
        this.setContainedBinding(toolbar);

        // Views found by tag lose their binding tags once captured. The views found by id keep
        // theirs.
        this.lastNameInput.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        signUpButton = (Button) bindings[3];
        signUpButton.setTag(null);
        this.firstNameInput.setTag(null);

        this.setRootTag(root);
        // Ids 3, 1 and 2 route to onClick and to the first and last name cases in onTextChanged.
        mCallback2 = new ClickListener(this, 3);
        // The numbering crosses: mCallback3 carries id 1 for the first name and mCallback4 carries
        // id 2 for the last name. This matches the inputs they are attached to in executeBindings.
        mCallback3 = new BindingListener(this, 1);
        mCallback4 = new BindingListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 is the view model; other ids are rejected.
        if (15 == variableId) {
            setViewModel((SignUpViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the view model changed, then observers of property 15 are told and a rebind is
     * queued.
     */
    @Override
    public void setViewModel(SignUpViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other field id returns false, so it triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Field id 0 stands for the whole toolbar. Bit 0x1 is recorded, and returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The model is read once into a local so a concurrent reset to null cannot cause a null call;
     * text typed before a model is set is dropped.
     */
    @Override
    public final void onTextChanged(int id, CharSequence s, int start, int before, int count) {
        // An id other than 1 or 2 falls through with no effect.
        switch (id) {
            case 1: {
                // viewModel
                SignUpViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFirstNameChanged(s);
                }
                break;
            }
            case 2: {
                // viewModel
                SignUpViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLastNameChanged(s);
                }
                break;
            }
        }
    }

    /**
     * A click with no model set does nothing.
     */
    @Override
    public final void onClick(int id, View arg1) {
        // viewModel
        SignUpViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Every click id ends up here; with one clickable view, the id is not checked.
            viewModel.validateAndSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners depend on no variable, so they are attached only on a full rebind (bit 0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setTextWatcher(this.lastNameInput, null, this.mCallback4, null, null);
            this.signUpButton.setOnClickListener(mCallback2);
            BindingAdapters.setTextWatcher(this.firstNameInput, null, this.mCallback3, null, null);
        }
        // The toolbar child is always rebound, whatever bits were set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind keeps this binding pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 requests the full rebind that attaches listeners.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar along with the parent keeps both rebinding in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }
    /**
     * Made once in the constructor and reattached unchanged on every full rebind.
     */
    private final BindingAdapters.ChangeListener mCallback3;
    private final BindingAdapters.ChangeListener mCallback4;
    private final View.OnClickListener mCallback2;

}
