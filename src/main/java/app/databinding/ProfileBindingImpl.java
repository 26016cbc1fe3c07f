/*
 * Implements the profile binding. It maps a 26-slot layout, stores the views, wires thirteen click
 * listeners that route taps to the profile view model, and passes lifecycle and rebinding on to
 * the included content_general binding. Dirty bits drive executeBindings, and only the
 * full-invalidate bit attaches the click listeners, so they are set once after construction. The
 * view model is never bound into views. onClick reads the current view model at each tap, so a
 * later setViewModel takes effect without rewiring listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.evrivo.gentel_man.R;

public class ProfileBindingImpl extends ProfileBinding implements callback.ClickListener.ClickHandler {

    /**
     * Twenty-six slots. Indices 1 to 13 are tagged views that carry click listeners, 14 is the
     * include, and 15 to 25 are looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS =
            new ViewDataBinding.IncludedLayouts(26);
    /**
     * Maps layout ids to slots 15 to 25 for the views that are found by id rather than by tag.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"content_general"},
                new int[]{14},
                new int[]{R.layout.content_general});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.iv_profile_image_placeholder, 15);
        SPARSE_VIEW_IDS.put(R.id.iv_profile_image, 16);
        SPARSE_VIEW_IDS.put(R.id.tv_name, 17);
        SPARSE_VIEW_IDS.put(R.id.my_addresses_divider, 18);
        SPARSE_VIEW_IDS.put(R.id.iv_country_flag, 19);
        SPARSE_VIEW_IDS.put(R.id.tv_country, 20);
        SPARSE_VIEW_IDS.put(R.id.tv_language, 21);
        SPARSE_VIEW_IDS.put(R.id.log_out_container, 22);
        SPARSE_VIEW_IDS.put(R.id.sign_in_container, 23);
        SPARSE_VIEW_IDS.put(R.id.logged_in_layout, 24);
        SPARSE_VIEW_IDS.put(R.id.wallet_balance_layout, 25);
    }

    /**
     * There is one listener per clickable item. Each number is the source id that comes back to
     * onClick, and it matches the slot index of the view it is attached to, for example listener 7
     * on slot 7, aboutItem.
     */
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener13;
    private final View.OnClickListener clickListener10;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener12;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener11;
    private final View.OnClickListener clickListener9;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener5;
    /**
     * These views are needed only by this class: the root and the clickable items, which get
     * listeners but are not exposed.
     */
    private final LinearLayout rootLayout;
    private final LinearLayout shareAppItem;
    private final LinearLayout logOutItem;
    private final LinearLayout signInItem;
    private final LinearLayout offerItem;
    private final LinearLayout favouritesItem;
    private final LinearLayout aboutItem;
    private final LinearLayout changeCityItem;
    private final LinearLayout changeLanguageItem;
    // bit flags of the parts that still need rebinding
    private long mDirtyFlags = -1L;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 slots, the same count as INCLUDED_LAYOUTS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included content_general binding is local field 0. The
        // arguments are positional; for example slot 1 becomes editProfileText and slot 11 becomes
        // deleteAccountLayout.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (LoadingStateBinding) bindings[14]
                , (ImageView) bindings[19]
                , (CircularImageView) bindings[16]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[4]
                , (View) bindings[18]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (View) bindings[24]
                , (View) bindings[25]
                , (LinearLayout) bindings[11]
        );
        // Tags are needed only for mapping, so each tagged view has its tag cleared here.
        this.addressesLayout.setTag(null);
        this.invoicesItem.setTag(null);
        this.walletLayout.setTag(null);
        this.editProfileText.setTag(null);
        // Links the included content_general binding to this one as its container.
        setContainedBinding(headerLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareAppItem = (LinearLayout) bindings[10];
        this.shareAppItem.setTag(null);
        this.deleteAccountLayout.setTag(null);
        this.logOutItem = (LinearLayout) bindings[12];
        this.logOutItem.setTag(null);
        this.signInItem = (LinearLayout) bindings[13];
        this.signInItem.setTag(null);
        this.offerItem = (LinearLayout) bindings[2];
        this.offerItem.setTag(null);
        this.favouritesItem = (LinearLayout) bindings[3];
        this.favouritesItem.setTag(null);
        this.aboutItem = (LinearLayout) bindings[7];
        this.aboutItem.setTag(null);
        this.changeCityItem = (LinearLayout) bindings[8];
        this.changeCityItem.setTag(null);
        this.changeLanguageItem = (LinearLayout) bindings[9];
        this.changeLanguageItem.setTag(null);

        // The root tag is set before the listeners are created and before invalidateAll schedules
        // the first bind.
        setRootTag(root);
        // Each listener is built with this binding as its handler and a source id that onClick
        // switches on.
        clickListener3 = new callback.ClickListener(this, 3);
        clickListener1 = new callback.ClickListener(this, 1);
        clickListener13 = new callback.ClickListener(this, 13);
        clickListener10 = new callback.ClickListener(this, 10);
        clickListener8 = new callback.ClickListener(this, 8);
        clickListener6 = new callback.ClickListener(this, 6);
        clickListener4 = new callback.ClickListener(this, 4);
        clickListener12 = new callback.ClickListener(this, 12);
        clickListener2 = new callback.ClickListener(this, 2);
        clickListener11 = new callback.ClickListener(this, 11);
        clickListener9 = new callback.ClickListener(this, 9);
        clickListener7 = new callback.ClickListener(this, 7);
        clickListener5 = new callback.ClickListener(this, 5);
        // Sets bit 0x4, so the first executeBindings attaches all thirteen listeners.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so it can observe lifecycle-aware data.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the content_general binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeContentGeneral((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentGeneral(LoadingStateBinding ContentGeneral, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 marks that field 0 of the include changed; returning true reports
                    // that a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the variable id this binding accepts for the view model. Any other id returns
        // false, which tells callers the variable was not set.
        if (15 == variableId) {
            setViewModel((profile.ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(profile.ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is added to the pending bits rather than replacing them.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 15, the same id that setVariable accepts, and then asks
        // for a rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x4 replaces any pending bits because a full rebind covers them.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its own views are rebound.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's flags are
        // zero.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches listeners. A new view model (0x2) needs no rewiring,
        // because onClick reads the field at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addressesLayout.setOnClickListener(clickListener4);
            this.invoicesItem.setOnClickListener(clickListener6);
            this.walletLayout.setOnClickListener(clickListener5);
            this.editProfileText.setOnClickListener(clickListener1);
            this.shareAppItem.setOnClickListener(clickListener10);
            this.deleteAccountLayout.setOnClickListener(clickListener11);
            this.logOutItem.setOnClickListener(clickListener12);
            this.signInItem.setOnClickListener(clickListener13);
            this.offerItem.setOnClickListener(clickListener2);
            this.favouritesItem.setOnClickListener(clickListener3);
            this.aboutItem.setOnClickListener(clickListener7);
            this.changeCityItem.setOnClickListener(clickListener8);
            this.changeLanguageItem.setOnClickListener(clickListener9);
        }
        // The include is bound last on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the event call use the same
        // reference.
        profile.ProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the number given to the ClickListener; for example, a tap on changeCityItem
        // arrives as 8 and fires the change-city event. With a null view model every tap is
        // ignored, and an id outside 1 to 13 does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireEditProfileEvent();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireOfferEvent();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireFavouritesEvent();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireAddressesEvent();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireWalletEvent();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireInvoicesEvent();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireAboutEvent();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireChangeCityEvent();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireChangeLanguageEvent();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireShareAppEvent();
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireDeleteAccountEvent();
                }
                break;
            }
            // 12 is logOutItem at slot 12, not logOutLayout at slot 22.
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireLogOutEvent();
                }
                break;
            }
            // 13 is signInItem at slot 13, not signInLayout at slot 23.
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireSignInEvent();
                }
                break;
            }
        }
    }
}
