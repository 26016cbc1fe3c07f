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
 * reviewers from the overallReviews variable, and one bar per star level (1 to 5) that the
 * screens fill with the share of reviewers in percent.
 */
public class CardRateReviewLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank5_progress, 3);
        sViewsWithIds.put(R.id.rank4_progress, 4);
        sViewsWithIds.put(R.id.rank3_progress, 5);
        sViewsWithIds.put(R.id.rank2_progress, 6);
        sViewsWithIds.put(R.id.rank1_progress, 7);
    }

    public final ProgressBar rank5Progress;
    public final ProgressBar rank4Progress;
    public final ProgressBar rank3Progress;
    public final ProgressBar rank2Progress;
    public final ProgressBar rank1Progress;

    private final LinearLayout rootLayout;
    private final TextView overallRankText;
    private final TextView reviewersText;
    private OverallProviderReviews mOverallReviews;
    // 0x1 overallReviews, 0x2 full rebind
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
        this.rank5Progress = (ProgressBar) bindings[3];
        this.rank4Progress = (ProgressBar) bindings[4];
        this.rank3Progress = (ProgressBar) bindings[5];
        this.rank2Progress = (ProgressBar) bindings[6];
        this.rank1Progress = (ProgressBar) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (7 == variableId) {
            setOverallReviews((OverallProviderReviews) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOverallReviews(OverallProviderReviews overallReviews) {
        this.mOverallReviews = overallReviews;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public OverallProviderReviews getOverallReviews() {
        return mOverallReviews;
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
        OverallProviderReviews overallReviews = mOverallReviews;
        String overallRank = null;
        String reviewers = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (overallReviews != null) {
                // read overallReviews.overallRank and overallReviews.noUsers
                overallRank = String.format(Locale.ENGLISH, "%.1f", overallReviews.getOverallRank());
                reviewers = overallReviews.getNoUsers() + " " + reviewersText.getResources().getString(R.string.reviews);
            }
            BindingAdapters.setText(this.overallRankText, overallRank);
            BindingAdapters.setText(this.reviewersText, reviewers);
        }
    }
}
