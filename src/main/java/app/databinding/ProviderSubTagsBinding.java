/*
 * Connects the provider sub-tags screen's views to a ProviderSubTagsViewModel. It maps the
 * inflated layout into slots, passes most of those views up to ProviderDetailsBinding, and turns
 * two text views into clickable links. Both links share one handler, onClick, which tells them
 * apart by the id each listener was built with (1 or 2) and forwards the click to the content
 * model. mDirtyFlags is the only tracked state: 0x1 marks a new content model and 0x2 a full
 * rebind. Only the full-rebind bit attaches listeners, and the included rating card is rebound on
 * every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;

import callback.ClickListener;
import provider.ProviderSubTagsViewModel;

/**
 * Binds fragment_provider_sub_tags: the map card, the reviews card (rating summary and the first
 * reviews), the empty-state header and the sub-tag list. "All reviews" and "directions" go to the
 * content model.
 */
public class ProviderSubTagsBinding extends ProviderDetailsBinding implements ClickListener.ClickHandler {

    /**
     * One include: slot 1 (the card container) holds card_rate_review_layout, and its binding
     * lands in slot 2 of the eleven-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(11);
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"card_rate_review_layout"}, new int[]{2}, new int[]{R.layout.card_rate_review_layout});
        // Views found by id rather than by binding tag; each id maps to its index in the bindings
        // array handed to the constructor.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.header_container, 3);
        SPARSE_VIEW_IDS.put(R.id.title_text, 4);
        SPARSE_VIEW_IDS.put(R.id.card_top, 5);
        SPARSE_VIEW_IDS.put(R.id.list_recycler, 6);
        SPARSE_VIEW_IDS.put(R.id.card_bottom, 7);
        SPARSE_VIEW_IDS.put(R.id.bottom_recycler, 8);
    }

    private final TextView allReviewsText;
    private final TextView directionsText;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * The constructor's invalidateAll overwrites this with 0x2, so the first pass attaches the
     * click listeners.
     */
    private long mDirtyFlags = -1L;

    public ProviderSubTagsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills eleven slots: 3 to 8 from the id table, 2
        // from the include, and 0, 1, 9 and 10 from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ProviderSubTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot layout, or a ClassCastException is thrown at inflation.
        // The null arguments leave those ProviderDetailsBinding fields unset.
        super(bindingComponent, root, 0, null, (LinearLayout) bindings[3], null, (CardView) bindings[5],
                (LinearLayout) bindings[1], (CardRateReviewLayoutBinding) bindings[2], (RecyclerView) bindings[6],
                (NestedScrollView) bindings[0], null, (CardView) bindings[7], (RecyclerView) bindings[8],
                (TextView) bindings[4]);
        // Clears the binding tags that mapBindings matched on for these tagged views.
        this.scrollView.setTag(null);
        this.cardContainer.setTag(null);
        // Registers the included card's binding as a child of this one.
        setContainedBinding(this.includedContent);
        this.allReviewsText = (TextView) bindings[9];
        this.allReviewsText.setTag(null);
        this.directionsText = (TextView) bindings[10];
        this.directionsText.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 come back to onClick as sourceId and are how the two links are told
        // apart.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included card is invalidated too, since hasPendingBindings and executeBindings also
        // consult it.
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or the included card has work of its own.
        return includedContent.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id this binding accepts for its content model; any other id is reported as not
        // set.
        if (15 == variableId) {
            setContentModel((ProviderSubTagsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setContentModel(ProviderSubTagsViewModel contentModel) {
        this.mContentModel = contentModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only schedules a rebind; the new model is read later, and only when a link is clicked.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedContent.setLifecycleOwner(lifecycleOwner);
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
        // Listeners are attached only on a full rebind. A content-model change (0x1) needs no view
        // update, because onClick reads mContentModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.allReviewsText.setOnClickListener(mCallback1);
            this.directionsText.setOnClickListener(mCallback2);
        }
        // The included card is rebound on every pass, whatever the dirty bits say.
        executeBindingsOn(includedContent);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read once into a local so the null check and the call see the same model; a click before
        // any model is set does nothing.
        ProviderSubTagsViewModel contentModel = mContentModel;
        if (contentModel == null) {
            return;
        }
        // Listener 1 is the all-reviews text; any other id, here only 2, fires the map event.
        if (sourceId == 1) {
            contentModel.triggerReviewsEvent();
        } else {
            contentModel.triggerMapEvent();
        }
    }
}
