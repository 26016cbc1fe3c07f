/*
 * Binds the package details screen: title, description and price come from the providerSubTag
 * variable, and a click on backButton calls the view model's fireEvent. The pager, page indicator,
 * recycler, back button, empty text and included toolbar binding are passed to the superclass,
 * which holds them along with the two variable fields. Both setters store the value, set a dirty
 * bit and ask for a rebind. executeBindings redraws the texts only for a new sub-tag or a full
 * rebind, while the model is read only at click time. The included toolbar is invalidated,
 * checked, given the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel;
import com.rd.PageIndicatorView;

import adapters.BindingAdapters;
import callback.ClickListener;

/**
 * Binds activity_package_details: the package's title, price and description from the
 * providerSubTag variable, and the select button to the view model's event.
 */
public class PackageDetailsBinding extends ProviderPackageBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Layout slot 9 includes toolbar_service_details, whose binding lands in slot 7. Together
        // with the three id'd views in slots 4 to 6, the layout needs the 10 slots passed to
        // mapBindings.
        sIncludes.setIncludes(9,
                new String[] {"toolbar_service_details"},
                new int[] {7},
                new int[] {R.layout.toolbar_service_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.packages_pager, 4);
        sViewsWithIds.put(R.id.page_indicator, 5);
        sViewsWithIds.put(R.id.packages_recycler, 6);
    }

    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView priceText;
    private final View.OnClickListener mCallback1;
    // 0x1 providerSubTag, 0x2 packageDetailsModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public PackageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PackageDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ViewPager) bindings[4]
                , (ToolbarServiceDetailsBinding) bindings[7]
                , (PageIndicatorView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        // emptyText shows the package description and, like the other tagged views, has its tag
        // cleared once it is mapped.
        this.emptyText.setTag(null);
        this.priceText = (TextView) bindings[8];
        this.priceText.setTag(null);
        ((View) bindings[9]).setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind here also redraws it.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the toolbar is asked, so a still-dirty toolbar reports
        // pending work even when this binding's own flags are clear.
        return includedToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 sets providerSubTag and id 15 sets the view model; any other id returns false.
        if (7 == variableId) {
            setProviderSubTag((ProviderSubTag) variable);
        } else if (15 == variableId) {
            setPackageDetailsModel((PackageDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProviderSubTag(@Nullable ProviderSubTag providerSubTag) {
        this.mProviderSubTag = providerSubTag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPackageDetailsModel(@Nullable PackageDetailsViewModel packageDetailsModel) {
        this.mPackageDetailsModel = packageDetailsModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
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
        ProviderSubTag providerSubTag = mProviderSubTag;
        String providerSubTagTitle = null;
        String providerSubTagDescription = null;
        String providerSubTagPrice = null;

        // Mask 0x5 means a new sub-tag or a full rebind, so a model-only change (0x2) skips this
        // block. A null sub-tag writes null into all three texts.
        if ((dirtyFlags & 0x5L) != 0) {
            if (providerSubTag != null) {
                // read providerSubTag.title, .description, .newPriceAfterOffer (a package is paid at it) and .currency
                providerSubTagTitle = providerSubTag.getTitle();
                providerSubTagDescription = providerSubTag.getDescription();
                // The price text is the service_price string, formatted with the price after offer
                // converted to text and with the currency.
                providerSubTagPrice = priceText.getResources().getString(R.string.service_price,
                        String.valueOf(providerSubTag.getNewPriceAfterOffer()), providerSubTag.getCurrency());
            }
            BindingAdapters.setText(this.titleText, providerSubTagTitle);
            BindingAdapters.setText(this.emptyText, providerSubTagDescription);
            BindingAdapters.setText(this.priceText, providerSubTagPrice);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
        // The toolbar's bindings run on every pass, after this binding's own views.
        executeBindingsOn(includedToolbar);
    }

    // the select button: packageDetailsModel.fireEvent()
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so the latest one gets the event; before one is set,
        // the click does nothing.
        PackageDetailsViewModel packageDetailsModel = mPackageDetailsModel;
        if (packageDetailsModel != null) {
            packageDetailsModel.fireEvent();
        }
    }
}
