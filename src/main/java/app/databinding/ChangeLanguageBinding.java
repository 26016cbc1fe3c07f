/*
 * Holds the views of the language screen and turns taps on five of them into view-model calls. The
 * constructor takes the root, five tagged views and the city spinner from the mapped array. It
 * then builds one ClickListener per tapped view, with source ids 1 to 5. The first rebind,
 * scheduled by invalidateAll, attaches those listeners. A tap comes back through onClick with its
 * id, and the switch picks the matching action on whatever model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel;

import callback.ClickListener;

/**
 * Binds activity_change_language: the language buttons, the city row, sign-in and guest each call
 * the view model when clicked.
 */
public class ChangeLanguageBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Seven slots: 0 root, 1 to 5 the tagged clickable views, 6 the city spinner by id.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.city_spinner, 6);
    }

    public final TextView englishButton;

    public final TextView arabicButton;

    public final Spinner citySpinner;

    /**
     * Private because they are needed here only to attach listeners; only the two language buttons
     * and the spinner are public.
     */
    private final LinearLayout mRoot;
    private final LinearLayout cityLayout;
    private final Button signInButton;
    private final TextView guestButton;

    /**
     * Read at click time, so replacing the model sends later taps to the new one without any
     * rebind.
     */
    private ChangeLanguageViewModel viewModel;

    public ChangeLanguageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ChangeLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        englishButton = (TextView) bindings[1];
        englishButton.setTag(null);
        arabicButton = (TextView) bindings[2];
        arabicButton.setTag(null);
        cityLayout = (LinearLayout) bindings[3];
        cityLayout.setTag(null);
        signInButton = (Button) bindings[4];
        signInButton.setTag(null);
        guestButton = (TextView) bindings[5];
        guestButton.setTag(null);
        // The spinner was found by id rather than by a tag, so its tag is left as it is.
        citySpinner = (Spinner) bindings[6];
        setRootTag(root);
        // Ids 1 to 5 route to the view model's actions in onClick.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 15 is the view model; other ids are rejected.
        if (15 == variableId) {
            setViewModel((ChangeLanguageViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ChangeLanguageViewModel viewModel) {
        // Bit 0x1 is never tested in executeBindings, so this only makes a rebind pending; no view
        // changes.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 15 on this binding are told that the model changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A click with no model set does nothing.
     */
    @Override
    public final void onClick(int id, View view) {
        ChangeLanguageViewModel viewModel = this.viewModel;
        // The local copy keeps the null check and the call on the same model, even if the field is
        // replaced meanwhile.
        if (viewModel == null) return;
        // An id outside 1 to 5 matches no case and does nothing.
        switch (id) {
            case 1:
                viewModel.selectEnglish();
                break;
            case 2:
                viewModel.selectArabic();
                break;
            case 3:
                viewModel.clickContinue();
                break;
            case 4:
                viewModel.submitWithSignIn();
                break;
            case 5:
                viewModel.submitAsGuest();
                break;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners depend on no variable, so they are attached only on a full rebind (bit 0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            englishButton.setOnClickListener(mCallback1);
            arabicButton.setOnClickListener(mCallback2);
            cityLayout.setOnClickListener(mCallback3);
            signInButton.setOnClickListener(mCallback4);
            guestButton.setOnClickListener(mCallback5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setViewModel.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, which does no harm because 0x1
            // drives no view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Created once in the constructor, so every full rebind reattaches the same listener objects.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
}
