/*
 * Connects the phone-verification screen's four digit boxes and its resend text to a
 * VerifyPhoneNumberViewModel. The constructor maps ten slots, among them the included toolbar
 * binding. It creates one click listener and four text listeners that call back into this object
 * with ids 1 to 5. A full rebind attaches those listeners. When they fire, they read the current
 * view model at that moment, so setting or replacing the model needs no rebind to take effect. The
 * toolbar binding follows this one for lifecycle owner, invalidation, pending checks and
 * execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.auth.sign_in.verify_phone_number.VerifyPhoneNumberViewModel;

import adapters.BindingAdapters;
import callback.BindingListener;
import callback.ClickListener;

/**
 * Binds activity_verify_phone_number: each digit box tells the view model its digit, and the
 * resend link asks it to send the code again.
 */
public class VerifyPhoneNumberBinding extends ViewDataBinding implements ClickListener.ClickHandler, BindingListener.TextHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Ten slots: 0 root, 1 the toolbar include, 2 to 6 tagged views, 7 to 9 views by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The view at slot 1 under the root is inflated from toolbar_transparent and bound as its
        // own binding.
        INCLUDES.setIncludes(0, new String[] {"toolbar_transparent"}
                , new int[] {1}
                , new int[] {R.layout.toolbar_transparent});
        VIEW_IDS = new SparseIntArray();
        // Views in slots 7 to 9 are found by id and exposed as fields; nothing in this binding
        // writes to them.
        VIEW_IDS.put(R.id.verification_message_text_view, 7);
        VIEW_IDS.put(R.id.back_button, 8);
        VIEW_IDS.put(R.id.resend_code_underline, 9);
    }

    public final ToolbarTransparentBinding toolbarLayout;

    public final EditText firstDigitEditText;

    public final EditText secondDigitEditText;

    public final EditText thirdDigitEditText;

    public final EditText fourthDigitEditText;

    public final TextView resendCodeTextView;

    public final TextView verificationMessageTextView;

    public final View backButton;

    public final View resendCodeUnderline;

    private final LinearLayout mRoot;

    private VerifyPhoneNumberViewModel viewModel;

    public VerifyPhoneNumberBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-entry array indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private VerifyPhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        toolbarLayout = (ToolbarTransparentBinding) bindings[1];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(toolbarLayout);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        firstDigitEditText = (EditText) bindings[2];
        firstDigitEditText.setTag(null);
        secondDigitEditText = (EditText) bindings[3];
        secondDigitEditText.setTag(null);
        thirdDigitEditText = (EditText) bindings[4];
        thirdDigitEditText.setTag(null);
        fourthDigitEditText = (EditText) bindings[5];
        fourthDigitEditText.setTag(null);
        resendCodeTextView = (TextView) bindings[6];
        resendCodeTextView.setTag(null);
        // Slots 7 to 9 are not tag-cleared, since they were found by id.
        verificationMessageTextView = (TextView) bindings[7];
        backButton = (View) bindings[8];
        resendCodeUnderline = (View) bindings[9];
        setRootTag(root);
        // Id 1 routes to onClick, ids 2 to 5 to the digits in onTextChanged.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new BindingListener(this, 2);
        mCallback3 = new BindingListener(this, 3);
        mCallback4 = new BindingListener(this, 4);
        mCallback5 = new BindingListener(this, 5);
        // The first pass is a full rebind, so it attaches the listeners.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so LiveData in its own expressions is observed too.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 15 is the view model; other ids are rejected.
        if (15 == variableId) {
            setViewModel((VerifyPhoneNumberViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(VerifyPhoneNumberViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings. It only marks the binding pending and
            // requests a pass, and that pass also runs the toolbar's bindings.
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
        VerifyPhoneNumberViewModel viewModel = this.viewModel;
        if (viewModel == null) return;
        // Ids 2 to 5 map to the first through fourth box; any other id does nothing. Example: a
        // change in the third box arrives with id 4 and calls onThirdDigitChanged with the text
        // the listener passes.
        switch (id) {
            case 2:
                viewModel.onFirstDigitChanged(s);
                break;
            case 3:
                viewModel.onSecondDigitChanged(s);
                break;
            case 4:
                viewModel.onThirdDigitChanged(s);
                break;
            case 5:
                viewModel.onForthDigitChanged(s);
                break;
        }
    }

    /**
     * A click with no model set does nothing.
     */
    @Override
    public final void onClick(int id, View view) {
        // The id and view are ignored because mCallback1, set on the resend text, is the only
        // click listener.
        VerifyPhoneNumberViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.resend();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners depend on no variable, so they are attached only on a full rebind (bit 0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners exist only after a full pass has run; until then, typing in a box reaches
            // no callback.
            BindingAdapters.setTextWatcher(firstDigitEditText, null, mCallback2, null, null);
            BindingAdapters.setTextWatcher(secondDigitEditText, null, mCallback3, null, null);
            BindingAdapters.setTextWatcher(thirdDigitEditText, null, mCallback4, null, null);
            BindingAdapters.setTextWatcher(fourthDigitEditText, null, mCallback5, null, null);
            resendCodeTextView.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's pending bindings in the same pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has bits set or the toolbar still has work.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind refreshes the whole screen.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Each callback carries its id, and that id selects the branch in onClick or onTextChanged.
     */
    private final View.OnClickListener mCallback1;
    private final BindingAdapters.ChangeListener mCallback2;
    private final BindingAdapters.ChangeListener mCallback3;
    private final BindingAdapters.ChangeListener mCallback4;
    private final BindingAdapters.ChangeListener mCallback5;
}
