/*
 * Shows a provider's overall rating and reviewer count from a summary object, and exposes five
 * star-level progress bars for other code to fill. Setting the summary marks bit 0x1 and requests
 * a rebind. executeBindings then formats the rank and the count and writes both texts, while the
 * bars are only looked up here and never set. A null summary leads to null being passed for both
 * texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;

import java.util.Locale;

import adapters.BindingAdapters;

/**
 * Binds card_rate_review_layout, a provider's rating summary: the overall rank and the number of
 * reviewers from the summary variable, and one bar per star level (1 to 5) that the
 * screens fill with the share of reviewers in percent.
 */
public class CardRateReviewLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the bars need view ids to be found. The root and the two texts hold slots 0 to 2,
        // so mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.five_stars_progress, 3);
        sViewsWithIds.put(R.id.four_stars_progress, 4);
        sViewsWithIds.put(R.id.three_stars_progress, 5);
        sViewsWithIds.put(R.id.two_stars_progress, 6);
        sViewsWithIds.put(R.id.one_star_progress, 7);
    }

    public final ProgressBar fiveStarsProgress;
    public final ProgressBar fourStarsProgress;
    public final ProgressBar threeStarsProgress;
    public final ProgressBar twoStarsProgress;
    public final ProgressBar oneStarProgress;
    public final TextView overallRankText;
    public final TextView reviewersText;

    private final LinearLayout rootLayout;
    private OverallProviderReviews mSummary;
    // 0x1 summary, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public CardRateReviewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardRateReviewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overallRankText = (TextView) bindings[1];
        this.overallRankText.setTag(null);
        this.reviewersText = (TextView) bindings[2];
        this.reviewersText.setTag(null);
        this.fiveStarsProgress = (ProgressBar) bindings[3];
        this.fourStarsProgress = (ProgressBar) bindings[4];
        this.threeStarsProgress = (ProgressBar) bindings[5];
        this.twoStarsProgress = (ProgressBar) bindings[6];
        this.oneStarProgress = (ProgressBar) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is marked with 0x2 rather than 0x1, and executeBindings accepts either
            // one through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the summary variable; any other id is refused and returns false.
        if (7 == variableId) {
            setSummary((OverallProviderReviews) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSummary(OverallProviderReviews summary) {
        this.mSummary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public OverallProviderReviews getSummary() {
        return mSummary;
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
        OverallProviderReviews summary = mSummary;
        String overallRank = null;
        String reviewers = null;

        // Runs when the summary changed (0x1) or on a full rebind (0x2). Since no other bits
        // exist, in practice this is every executed bind.
        if ((dirtyFlags & 0x3L) != 0) {
            if (summary != null) {
                // read summary.overallRank and summary.noUsers
                overallRank = String.format(Locale.ENGLISH, "%.1f", summary.getOverallRank());
                // The count is joined to the reviews string with a space, so 12 reviewers give "12
                // " followed by that string's text.
                reviewers = summary.getNoUsers() + " " + reviewersText.getResources().getString(R.string.reviews);
            }
            // With a null summary both strings stay null and are passed on as null.
            BindingAdapters.setText(this.overallRankText, overallRank);
            BindingAdapters.setText(this.reviewersText, reviewers);
        }
    }
}
