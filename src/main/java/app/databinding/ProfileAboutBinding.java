/*
 * Binds a profile about screen whose root and five child rows come from a seven-slot bindings
 * array, with an included toolbar in the last slot. Clicks on the five rows go through
 * ClickListener objects numbered 1 to 5 back into onClick. onClick reads the current view model at
 * click time and calls its matching handler, so a view model set later still receives clicks. A
 * dirty-flag mask, guarded by a lock on this, decides in executeBindings whether the listeners
 * need attaching. The toolbar binding is invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;

public class ProfileAboutBinding extends app.databinding.AboutBinding implements callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are seven slots: six layouts at indices 0 to 5, plus the toolbar include, declared
        // on the root at index 0, which lands at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_transparent"},
            new int[] {6},
            new int[] {R.layout.toolbar_transparent});
    }
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no views are mapped by plain id, so the array holds only the root, the tagged
        // rows and the include.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout itemLayout1;
    private final android.widget.LinearLayout itemLayout2;
    private final android.widget.LinearLayout itemLayout3;
    private final android.widget.LinearLayout itemLayout4;
    private final android.widget.LinearLayout itemLayout5;
    private final android.widget.LinearLayout itemLayout6;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Each listener is built once in the constructor and reused, and each carries the id that
     * onClick switches on.
     */
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener4;

    public ProfileAboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileAboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, which arrives as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (app.databinding.ToolbarTransparentBinding) bindings[6]
            );
        setContainedBinding(this.toolbar);
        // Slot 0 is the root layout. It is kept but never gets a click listener.
        this.itemLayout1 = (android.widget.LinearLayout) bindings[0];
        this.itemLayout1.setTag(null);
        this.itemLayout2 = (android.widget.LinearLayout) bindings[1];
        this.itemLayout2.setTag(null);
        this.itemLayout3 = (android.widget.LinearLayout) bindings[2];
        this.itemLayout3.setTag(null);
        this.itemLayout4 = (android.widget.LinearLayout) bindings[3];
        this.itemLayout4.setTag(null);
        this.itemLayout5 = (android.widget.LinearLayout) bindings[4];
        this.itemLayout5.setTag(null);
        this.itemLayout6 = (android.widget.LinearLayout) bindings[5];
        this.itemLayout6.setTag(null);
        // Tags on the six layouts are cleared first, and then the root is tagged with this
        // binding.
        setRootTag(root);
        // listeners
        clickListener2 = new callback.ClickListener(this, 2);
        clickListener3 = new callback.ClickListener(this, 3);
        clickListener1 = new callback.ClickListener(this, 1);
        clickListener5 = new callback.ClickListener(this, 5);
        clickListener4 = new callback.ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass, the only case in which listeners are attached.
                // Assigning it drops any 0x1 or 0x2 bits already set.
                mDirtyFlags = 4L;
        }
        // The toolbar keeps its own flags, so it is invalidated too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 routes to setViewModel. Any other id returns false, so the caller knows the
        // variable is not used here.
        if (15 == variableId) {
            setViewModel((com.evrivo.glamera.ui.profile.about.ProfileAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.evrivo.glamera.ui.profile.about.ProfileAboutViewModel ViewModel) {
        // The listeners do not need rebinding, because onClick reads this field on every click, so
        // the new model takes effect at once.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model change. executeBindings never tests it, so it only
            // keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 15 are notified before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar observes with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarTransparentBinding Toolbar, int fieldId) {
        // Field id 0 sets bit 0x1 and reports a change, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes made during the pass raise
            // new flags instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation reattaches listeners. For example, a lone setViewModel leaves
        // the mask at 0x2, and 0x2 & 0x4 is 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            // The numbering is shifted by one. The second layout uses listener 1 and so calls
            // onFirstItemClick, and the sixth layout uses listener 5 and calls onFifthItemClick.
            this.itemLayout2.setOnClickListener(clickListener1);
            this.itemLayout3.setOnClickListener(clickListener2);
            this.itemLayout4.setOnClickListener(clickListener3);
            this.itemLayout5.setOnClickListener(clickListener4);
            this.itemLayout6.setOnClickListener(clickListener5);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the view model into a local and skips the call when it is null, so
        // clicks before setViewModel do nothing.
        switch(sourceId) {
            case 2: {
                com.evrivo.glamera.ui.profile.about.ProfileAboutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSecondItemClick();
                }
                break;
            }
            case 3: {
                com.evrivo.glamera.ui.profile.about.ProfileAboutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onThirdItemClick();
                }
                break;
            }
            case 1: {
                com.evrivo.glamera.ui.profile.about.ProfileAboutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFirstItemClick();
                }
                break;
            }
            case 5: {
                com.evrivo.glamera.ui.profile.about.ProfileAboutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFifthItemClick();
                }
                break;
            }
            case 4: {
                com.evrivo.glamera.ui.profile.about.ProfileAboutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFourthItemClick();
                }
                break;
            }
        }
    }
}
