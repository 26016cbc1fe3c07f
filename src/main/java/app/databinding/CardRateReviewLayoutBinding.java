package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;

import adapters.BindingAdapters;

/**
 * Binds card_rate_review_layout, a provider's rating summary: the overall rank, the number of
 * reviewers and one bar per star level (share of reviewers, 0-100). The screens fill the bars.
 */
public class CardRateReviewLayoutBinding extends ViewDataBinding {

    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.five_stars_progress, 3);
        SPARSE_VIEW_IDS.put(R.id.four_stars_progress, 4);
        SPARSE_VIEW_IDS.put(R.id.three_stars_progress, 5);
        SPARSE_VIEW_IDS.put(R.id.two_stars_progress, 6);
        SPARSE_VIEW_IDS.put(R.id.one_star_progress, 7);
    }

    public final TextView overallRankText;
    public final TextView reviewersText;
    public final ProgressBar fiveStarsProgress;
    public final ProgressBar fourStarsProgress;
    public final ProgressBar threeStarsProgress;
    public final ProgressBar twoStarsProgress;
    public final ProgressBar oneStarProgress;

    private OverallProviderReviews mSummary;
    private long mDirtyFlags = -1L;

    public CardRateReviewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, SPARSE_VIEW_IDS));
    }

    private CardRateReviewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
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
        if (9 == variableId) {
            setSummary((OverallProviderReviews) variable);
            return true;
        }
        return false;
    }

    public void setSummary(OverallProviderReviews summary) {
        this.mSummary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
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
        if ((dirtyFlags & 0x3L) != 0) {
            String overallRank = null;
            String noUsers = null;
            if (summary != null) {
                // read summary.overallRank, summary.noUsers
                overallRank = String.valueOf(summary.getOverallRank());
                noUsers = String.valueOf(summary.getNoUsers());
            }
            BindingAdapters.setText(this.overallRankText, overallRank);
            BindingAdapters.setText(this.reviewersText, noUsers);
        }
    }
}
