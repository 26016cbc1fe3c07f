/*
 * Fills the profile-editing form and reports edits and taps back to the view model. The
 * constructor maps nine slots and builds two click listeners (ids 1 and 2) and two text listeners
 * (ids 3 and 4). A full rebind (bit 0x2) attaches the listeners. A full rebind or a new profile
 * (bit 0x1) writes the name and e-mail into the inputs, and the toolbar is rebound last. Clicks
 * and text changes come back through onClick and onTextChanged, which read the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel;

import adapters.BindingAdapters;
import callback.BindingListener;
import callback.ClickListener;

/**
 * Binds activity_edit_profile: the profile's name and e-mail fill the inputs, whose text goes to
 * the view model as it changes; tapping the image asks for a new one and the save button submits.
 */
public class EditProfileBinding extends ViewDataBinding implements ClickListener.ClickHandler, BindingListener.TextHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Nine slots: the root, the toolbar include at 1, tagged views at 2, 5, 6 and 8, and views
        // found by id at 3, 4 and 7.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(9);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.image_placeholder, 3);
        SPARSE_VIEW_IDS.put(R.id.profile_image, 4);
        SPARSE_VIEW_IDS.put(R.id.phone_text, 7);
    }

    public final ToolbarTransparentBinding toolbarLayout;

    public final View imagePlaceholder;

    public final ImageView profileImage;

    public final EditText nameInput;

    public final EditText emailInput;

    public final TextView phoneText;

    private final View imageContainer;

    private final View saveButton;

    protected EditProfileViewModel mViewModel;

    /**
     * Only its name and e-mail are read during binding; the phone text is not set here.
     */
    protected Profile mProfile;

    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    private final View.OnClickListener imageClickListener;

    private final View.OnClickListener saveClickListener;

    private final BindingListener nameListener;

    private final BindingListener emailListener;

    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[1];
        setContainedBinding(this.toolbarLayout);
        this.imageContainer = (View) bindings[2];
        this.imageContainer.setTag(null);
        this.imagePlaceholder = (View) bindings[3];
        this.profileImage = (ImageView) bindings[4];
        this.nameInput = (EditText) bindings[5];
        // Only the tagged views have their tag cleared; the views found by id keep theirs.
        this.nameInput.setTag(null);
        this.emailInput = (EditText) bindings[6];
        this.emailInput.setTag(null);
        this.phoneText = (TextView) bindings[7];
        this.saveButton = (View) bindings[8];
        this.saveButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are told apart in onClick, and 3 and 4 in onTextChanged.
        imageClickListener = new ClickListener(this, 1);
        saveClickListener = new ClickListener(this, 2);
        nameListener = new BindingListener(this, 3);
        emailListener = new BindingListener(this, 4);
        invalidateAll();
    }

    public void setViewModel(EditProfileViewModel viewModel) {
        // Stored without a dirty bit or a rebind, because the model is used only when a click or a
        // text change arrives.
        this.mViewModel = viewModel;
    }

    public void setProfile(Profile profile) {
        this.mProfile = profile;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings copy the new profile's name and e-mail into
            // the inputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1, but the text step still runs because it tests 0x3, which
            // includes 0x2.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        } else if (12 == variableId) {
            setProfile((Profile) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The watchers come first, so the profile's texts below also reach the view model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageContainer.setOnClickListener(imageClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            // Only the on-change slot is filled; the before- and after-change slots stay null.
            BindingAdapters.setTextWatcher(this.nameInput, null, nameListener, null, null);
            BindingAdapters.setTextWatcher(this.emailInput, null, emailListener, null, null);
        }
        // Example: setProfile alone leaves 0x1, so 0x1 & 0x3 is nonzero and the texts are
        // rewritten while the 0x2 block is skipped. With no profile set, the inputs keep whatever
        // the user typed.
        if ((dirtyFlags & 0x3L) != 0 && mProfile != null) {
            BindingAdapters.setText(this.nameInput, mProfile.getName());
            BindingAdapters.setText(this.emailInput, mProfile.getEmail());
        }
        // Runs on every pass, whatever the flags, so the toolbar's own pending bindings are
        // flushed along with this binding's.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        EditProfileViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        // Only ids 1 and 2 are ever created, so any tap other than the image container's submits.
        if (sourceId == 1) viewModel.requestImagePicker();
        else viewModel.submit();
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        EditProfileViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        // Id 4, the e-mail listener, takes the else branch; the whole current text is passed on,
        // not just the changed range.
        if (sourceId == 3) viewModel.setUserName(s);
        else viewModel.setEmail(s);
    }
}
