/*
 * Binds the provider reviews screen and its three included layouts: the transparent toolbar, the
 * rating summary card and the state layout around the reviews list. The only variable is the view
 * model. A click on rateLayout calls its triggerRateBooking, reading the model at click time, so
 * setting it needs no view update. Invalidation, pending checks, the lifecycle owner and execution
 * are all passed on to the three child bindings, so the screen and its includes bind as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel;

import callback.ClickListener;

/**
 * Binds activity_provider_reviews: the rating summary, the rate action (to the view model's
 * rate event) and the list of reviews under its state layout.
 */
public class ProviderReviewsBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (slot 0) includes the toolbar and the rating card, which are bound into slots 3
        // and 4. The list frame (slot 5) includes content_general, whose binding lands in slot 6
        // as stateLayout.
        sIncludes.setIncludes(0,
                new String[] {"toolbar_transparent", "card_rate_review_layout"},
                new int[] {3, 4},
                new int[] {R.layout.toolbar_transparent, R.layout.card_rate_review_layout});
        sIncludes.setIncludes(5,
                new String[] {"content_general"},
                new int[] {6},
                new int[] {R.layout.content_general});
        sViewsWithIds = new SparseIntArray();
        // The recycler is the only id'd view, in slot 2; the screen fills it, not this binding.
        sViewsWithIds.put(R.id.reviews_recycler_view, 2);
    }

    public final LinearLayout rateLayout;
    public final RecyclerView reviewsRecyclerView;
    public final ToolbarTransparentBinding toolbarLayout;
    public final CardRateReviewLayoutBinding ratingSummary;
    public final LoadingStateBinding stateLayout;

    private final LinearLayout rootLayout;
    private final FrameLayout listFrame;
    private final View.OnClickListener mCallback1;
    private ProviderReviewsViewModel mViewModel;
    // 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ProviderReviewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProviderReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rateLayout = (LinearLayout) bindings[1];
        this.rateLayout.setTag(null);
        this.reviewsRecyclerView = (RecyclerView) bindings[2];
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[3];
        setContainedBinding(this.toolbarLayout);
        this.ratingSummary = (CardRateReviewLayoutBinding) bindings[4];
        // Each include is set as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.ratingSummary);
        this.listFrame = (FrameLayout) bindings[5];
        this.listFrame.setTag(null);
        this.stateLayout = (LoadingStateBinding) bindings[6];
        setContainedBinding(this.stateLayout);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        ratingSummary.invalidateAll();
        // All three includes are invalidated with this binding, so a full rebind redraws every
        // part of the screen.
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first dirty child. This binding's lock is not held while the
        // children are asked.
        return toolbarLayout.hasPendingBindings() || ratingSummary.hasPendingBindings() || stateLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the view model's variable id; any other id returns false.
        if (15 == variableId) {
            setViewModel((ProviderReviewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProviderReviewsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public ProviderReviewsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        ratingSummary.setLifecycleOwner(lifecycleOwner);
        stateLayout.setLifecycleOwner(lifecycleOwner);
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
        // The click listener is attached only on a full rebind, which the constructor's
        // invalidateAll guarantees. A new view model (0x1) changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rateLayout.setOnClickListener(mCallback1);
        }
        // The children run on every pass in this order, whatever this binding's own flags were.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(ratingSummary);
        executeBindingsOn(stateLayout);
    }

    // the rate action: viewModel.triggerRateBooking()
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ProviderReviewsViewModel viewModel = mViewModel;
        // Before a view model is set, a click on the rate layout does nothing.
        if (viewModel != null) {
            viewModel.triggerRateBooking();
        }
    }
}
