/*
 * Wraps the contact form screen and exposes its views as fields for the screen to read and wire
 * up. These are the root, an included toolbar binding, and five views found by id: four text
 * inputs and the send button. No view is bound to a variable, so executeBindings only clears the
 * flag and flushes the toolbar. The view model given by id 15 is merely stored. Invalidation, the
 * pending check and the lifecycle owner are passed on to the toolbar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel;

/**
 * Binds activity_contact_us: the toolbar and the contact form (name, mobile, subject, message,
 * send). The view model is held for the screen; nothing in the layout reads it.
 */
public class ContactUsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Seven slots: 0 the root, 1 the toolbar include, 2 to 6 the views put in the id map
        // below. The count matches the 7 given to mapBindings.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(7);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.name_input, 2);
        SPARSE_VIEW_IDS.put(R.id.mobile_input, 3);
        SPARSE_VIEW_IDS.put(R.id.subject_input, 4);
        SPARSE_VIEW_IDS.put(R.id.message_input, 5);
        SPARSE_VIEW_IDS.put(R.id.send_button, 6);
    }

    public final ToolbarTransparentBinding toolbarLayout;

    public final EditText nameInput;

    public final EditText mobileInput;

    public final EditText subjectInput;

    public final EditText messageInput;

    public final Button sendButton;

    protected ContactUsViewModel mViewModel;

    /**
     * Nonzero from the start; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // toolbarLayout is assigned here, before invalidateAll at the end of the constructor,
        // which calls into it.
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[1];
        setContainedBinding(this.toolbarLayout);
        this.nameInput = (EditText) bindings[2];
        this.mobileInput = (EditText) bindings[3];
        this.subjectInput = (EditText) bindings[4];
        this.messageInput = (EditText) bindings[5];
        // The inputs and the button were found by id, so their tags are left untouched.
        this.sendButton = (Button) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(ContactUsViewModel viewModel) {
        // No dirty bit or rebind request, because no expression in the layout reads the model.
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A full invalidate reaches the included toolbar too, so its views are redone on the next
        // pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the toolbar counts even when this binding itself is clean.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused by returning false.
        if (15 == variableId) {
            setViewModel((ContactUsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is a separate binding, so it needs the owner passed on explicitly.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flushes the toolbar on every pass, even though this binding has nothing of its own to
        // set.
        executeBindingsOn(toolbarLayout);
    }
}
