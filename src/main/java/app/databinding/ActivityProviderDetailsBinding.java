/*
 * Holds the views of the provider-details screen and keeps them in step with two variables, the
 * view model and the provider. Setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, pushes the provider into the included
 * info binding and, on a full invalidation, attaches the click listeners. The two included
 * bindings are invalidated, rebound and given the lifecycle owner together with this one. Clicks
 * arrive in onClick with the id of the ClickListener that fired, and go to whatever view model is
 * set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.rd.PageIndicatorView;

import callback.ClickListener;

/**
 * Binds activity_provider_details: the image slider and toolbar in the collapsing app bar, the
 * provider's info (app_bar_layout, given the provider), features, the salon and home tabs, the
 * tags, the sub-tags fragment's container and the selection summary with the book-now button.
 * Clicks on the tabs and the button go to the view model.
 */
public class ActivityProviderDetailsBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Each setIncludes call names the layout whose binding mapBindings creates for the include
        // inside the given parent slot.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(22);
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"toolbar_provider_details"}, new int[]{2}, new int[]{R.layout.toolbar_provider_details});
        INCLUDED_LAYOUTS.setIncludes(3, new String[]{"app_bar_layout"}, new int[]{4}, new int[]{R.layout.app_bar_layout});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Views without binding expressions of their own are found by id and stored at these fixed
        // slot indices, which the constructor reads back.
        SPARSE_VIEW_IDS.put(R.id.app_bar_layout, 8);
        SPARSE_VIEW_IDS.put(R.id.images_view_pager, 9);
        SPARSE_VIEW_IDS.put(R.id.page_indicator, 10);
        SPARSE_VIEW_IDS.put(R.id.scroll_view, 11);
        SPARSE_VIEW_IDS.put(R.id.features_recycler_view, 12);
        SPARSE_VIEW_IDS.put(R.id.salon_tab_icon, 13);
        SPARSE_VIEW_IDS.put(R.id.salon_tab_title, 14);
        SPARSE_VIEW_IDS.put(R.id.home_tab_icon, 15);
        SPARSE_VIEW_IDS.put(R.id.home_tab_title, 16);
        SPARSE_VIEW_IDS.put(R.id.tags_recycler_view, 17);
        SPARSE_VIEW_IDS.put(R.id.container, 18);
        SPARSE_VIEW_IDS.put(R.id.selection_summary_layout, 19);
        SPARSE_VIEW_IDS.put(R.id.selected_services_count, 20);
        SPARSE_VIEW_IDS.put(R.id.total_price, 21);
    }

    public final AppBarLayout appBarLayout;
    public final ViewPager imagesViewPager;
    public final PageIndicatorView pageIndicator;
    public final ToolbarProviderDetailsBinding toolbarLayout;
    public final NestedScrollView scrollView;
    public final AppBarLayoutBinding providerInfo;
    public final RecyclerView featuresRecyclerView;
    public final LinearLayout salonTab;
    public final ImageView salonTabIcon;
    public final TextView salonTabTitle;
    public final LinearLayout homeTab;
    public final ImageView homeTabIcon;
    public final TextView homeTabTitle;
    public final RecyclerView tagsRecyclerView;
    public final LinearLayout selectionSummaryLayout;
    public final TextView selectedServicesCount;
    public final TextView totalPrice;
    public final Button bookNowButton;

    private ProviderDetailsViewModel mViewModel;
    private Provider mProvider;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityProviderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots: 0 root, 1 and 3 the include parents, 2 and 4 the includes, 5-7 clickable views,
        // 8-21 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ActivityProviderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on means this binding observes no fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        this.toolbarLayout = (ToolbarProviderDetailsBinding) bindings[2];
        setContainedBinding(this.toolbarLayout);
        this.providerInfo = (AppBarLayoutBinding) bindings[4];
        setContainedBinding(this.providerInfo);
        this.salonTab = (LinearLayout) bindings[5];
        this.salonTab.setTag(null);
        this.homeTab = (LinearLayout) bindings[6];
        this.homeTab.setTag(null);
        this.bookNowButton = (Button) bindings[7];
        this.bookNowButton.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[8];
        this.imagesViewPager = (ViewPager) bindings[9];
        this.pageIndicator = (PageIndicatorView) bindings[10];
        this.scrollView = (NestedScrollView) bindings[11];
        this.featuresRecyclerView = (RecyclerView) bindings[12];
        this.salonTabIcon = (ImageView) bindings[13];
        this.salonTabTitle = (TextView) bindings[14];
        this.homeTabIcon = (ImageView) bindings[15];
        this.homeTabTitle = (TextView) bindings[16];
        this.tagsRecyclerView = (RecyclerView) bindings[17];
        this.selectionSummaryLayout = (LinearLayout) bindings[19];
        this.selectedServicesCount = (TextView) bindings[20];
        this.totalPrice = (TextView) bindings[21];
        setRootTag(root);
        // The number given to each ClickListener is the sourceId that onClick switches on: 1 is
        // the salon tab, 2 the home tab and 3 book now.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Marks everything dirty, so the first rebind attaches the listeners and pushes the
        // provider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit. It also falls inside the provider mask 0x6, so
            // executeBindings pushes the provider even if setProvider was never called.
            mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, because their views need their own first pass.
        toolbarLayout.invalidateAll();
        providerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen.
        return toolbarLayout.hasPendingBindings() || providerInfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 selects the view model and id 5 the provider. Any other id is reported as not
        // handled by returning false.
        if (15 == variableId) {
            setViewModel((ProviderDetailsViewModel) variable);
        } else if (5 == variableId) {
            setProvider((Provider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProviderDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 has no branch in executeBindings: the view model is read only when a click
            // arrives, so the rebind requested here changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public ProviderDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public void setProvider(Provider provider) {
        this.mProvider = provider;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings pass the new provider, null included, down to
            // the info include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public Provider getProvider() {
        return mProvider;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so that they share this screen's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        providerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs during binding
        // therefore sets its bit again and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Provider provider = mProvider;
        // The provider goes on to the included provider info, as the include's bind:provider says.
        if ((dirtyFlags & 0x6L) != 0) {
            providerInfo.setProvider(provider);
        }
        // Listeners are attached only on a full invalidation; they are fixed objects, so later
        // provider changes need not touch them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.salonTab.setOnClickListener(mCallback1);
            this.homeTab.setOnClickListener(mCallback2);
            this.bookNowButton.setOnClickListener(mCallback3);
        }
        // The includes are bound after their variables are set above, so the info include sees the
        // new provider in this same pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(providerInfo);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ProviderDetailsViewModel viewModel = mViewModel;
        // A click that arrives before the view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onSalonTabClick();
                break;
            case 2:
                viewModel.onHomeTabClick();
                break;
            case 3:
                viewModel.onBookNowClick();
                break;
        }
    }
}
