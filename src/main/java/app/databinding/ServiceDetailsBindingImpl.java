/*
 * Fills the service details screen from two variables, a Service and a ServiceDetailsViewModel,
 * and wires up its select button. The superclass ServiceDetailsBinding holds most views and both
 * variables. This class maps slots into them and owns three included bindings: the toolbar, the
 * loading state and the empty list. mDirtyFlags uses 0x1 for the service, 0x2 for the view model
 * and 0x4 for a full rebind. A new service rewrites the description and the rating line. A new
 * view model changes no view, because onClick reads it only when the button is pressed. Every pass
 * ends by rebinding the three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel;

import java.util.Locale;

import adapters.BindingAdapters;
import callback.ClickListener;

/**
 * Binds activity_service_details: the service's description and rating from the service
 * variable, and the select button to the view model's book-now event.
 */
public class ServiceDetailsBindingImpl extends ServiceDetailsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar is a child of the root (slot 0); the state layouts are children of the
        // content frame (slot 4).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_service_details"},
                new int[] {9},
                new int[] {R.layout.toolbar_service_details});
        sIncludes.setIncludes(4,
                new String[] {"content_general", "list_general"},
                new int[] {10, 11},
                new int[] {R.layout.content_general, R.layout.list_general});
        // Views found by id (pager, price, bottom bar, old price); the screen fills them itself,
        // as executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.images_pager, 5);
        sViewsWithIds.put(R.id.price_text, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.old_price_text, 8);
    }

    private final LinearLayout rootLayout;
    private final TextView descriptionText;
    private final View.OnClickListener mCallback1;
    // 0x1 service, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 to 4 by tag, 5 to 8 by id, 9 to 11 from the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; a wrong cast throws
        // ClassCastException at inflation.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (LinearLayout) bindings[7]
                , (LoadingStateBinding) bindings[10]
                , (ListBindingBase) bindings[11]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (ToolbarServiceDetailsBinding) bindings[9]
                , (ViewPager) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags mapBindings matched on: root 0, button 1, rating 2, description
        // 3 and frame 4.
        this.bookNowButton.setTag(null);
        this.ratingText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.frameLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.loadingState);
        setContainedBinding(this.emptyState);
        setRootTag(root);
        // Source id 1 is the only button, so onClick does not check it.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 reaches both branches of executeBindings: through the 0x5 mask for the texts and
            // directly for the listener.
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        loadingState.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while this binding or any of the three includes has work; checked left to right,
        // stopping at the first that does.
        return toolbarLayout.hasPendingBindings() || loadingState.hasPendingBindings() || emptyState.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 selects the service and 15 the view model; any other id returns false.
        if (7 == variableId) {
            setService((Service) variable);
        } else if (15 == variableId) {
            setViewModel((ServiceDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(Service service) {
        this.mService = service;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ServiceDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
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
        Service service = mService;
        String serviceDescription = null;
        String serviceRating = null;

        // 0x5 means a new service or a full rebind; a new view model (0x2) alone leaves both texts
        // as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no service, both texts are set to null.
            if (service != null) {
                // read service.description, service.rankScore and service.ranksCount
                serviceDescription = service.getDescription();
                // Locale.ENGLISH keeps a dot as the decimal separator on every device. For
                // example, a score of 4.5 with 12 ranks gives 4.5 (12, then the R.string.review
                // text, then a closing parenthesis.
                serviceRating = String.format(Locale.ENGLISH, "%.1f", service.getRankScore())
                        + " (" + service.getRanksCount() + " " + ratingText.getResources().getString(R.string.review) + ")";
            }
            BindingAdapters.setText(this.descriptionText, serviceDescription);
            BindingAdapters.setText(this.ratingText, serviceRating);
        }
        // The button listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bookNowButton.setOnClickListener(mCallback1);
        }
        // The includes are rebound on every pass, in the same order they were invalidated.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(loadingState);
        executeBindingsOn(emptyState);
    }

    // the select button: viewModel.triggerBookNow()
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read into a local once; a press before the view model is set does nothing.
        ServiceDetailsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.triggerBookNow();
        }
    }
}
