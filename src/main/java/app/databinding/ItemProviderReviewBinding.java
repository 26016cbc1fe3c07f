/*
 * Shows one provider review. setReview stores the review and marks it dirty, and executeBindings
 * copies the client photo URL, client name, formatted date, comment and rank into the views. The
 * review is the only variable and no view is clickable, so there is no listener or click handling.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.ProviderReview;
import com.evrivo.glamera.utils.ImageUtils;

import adapters.BindingAdapters;

/**
 * Binds item_provider_review, one client's review: photo, name, date, stars and comment.
 */
public class ItemProviderReviewBinding extends ViewDataBinding {

    /**
     * Both are null: there are no included layouts and no view is looked up by id. All six views
     * are therefore found through their binding tags, and each tag is then cleared.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final ImageView clientImage;
    public final TextView nameText;
    public final TextView dateText;
    public final RatingBar ratingBar;
    public final TextView commentText;

    private final LinearLayout rootLayout;
    private ProviderReview mReview;
    // 0x1 review, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ItemProviderReviewBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout in slot 0, then the five child views in the order the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemProviderReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clientImage = (ImageView) bindings[1];
        this.clientImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.ratingBar = (RatingBar) bindings[4];
        this.ratingBar.setTag(null);
        this.commentText = (TextView) bindings[5];
        this.commentText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings runs even before a review is
        // set.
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
            setReview((ProviderReview) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReview(ProviderReview review) {
        this.mReview = review;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        ProviderReview review = mReview;
        // These defaults apply when the review is null: null strings and a rating of 0.
        String reviewClientImageUrl = null;
        String reviewClientName = null;
        String reviewDateFormatted = null;
        String reviewComment = null;
        float reviewRankVaue = 0f;

        // Example: a new binding given a review holds 0x3, and both bits hit this mask. With no
        // review ever set, the full-rebind bit 0x2 alone still runs the block, so the views show
        // the defaults above.
        if ((dirtyFlags & 0x3L) != 0) {
            if (review != null) {
                // read review.clientImageUrl, .clientName, .dateFormatted, .comment, .rankVaue
                reviewClientImageUrl = review.getClientImageUrl();
                reviewClientName = review.getClientName();
                reviewDateFormatted = review.getDateFormatted();
                reviewComment = review.getComment();
                reviewRankVaue = review.getRankVaue();
            }
            // A null review still overwrites every view: the profile loader is given a null URL,
            // the texts are set to null and the rating to 0.
            ImageUtils.loadProfileImage(this.clientImage, reviewClientImageUrl);
            BindingAdapters.setText(this.nameText, reviewClientName);
            BindingAdapters.setText(this.dateText, reviewDateFormatted);
            this.ratingBar.setRating(reviewRankVaue);
            BindingAdapters.setText(this.commentText, reviewComment);
        }
    }
}
