/*
 * Fills four text views from a Provider and sends clicks on three of them to
 * ProviderDetailsViewModel. It uses the same dirty-bit scheme as the screen that includes it: 0x1
 * for the view model, 0x2 for the provider and 0x4 for a full invalidation. executeBindings turns
 * the provider into four strings, null for anything missing, and writes them through
 * BindingAdapters.setText, which skips unchanged text. The listeners are attached once per full
 * invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.WorkingTime;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel;

import adapters.BindingAdapters;
import callback.ClickListener;

/**
 * Binds app_bar_layout, the provider's info under the provider screen's app bar: name, address
 * (opens the map), rating (opens the reviews) and today's hours (opens the week's hours).
 */
public class AppBarLayoutBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    public final TextView nameText;
    public final TextView addressText;
    public final TextView ratingText;
    public final TextView hoursText;

    private ProviderDetailsViewModel mViewModel;
    private Provider mProvider;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AppBarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, with no includes and no id table: 0 is the root LinearLayout, and 1 to 4 are
        // the name, address, rating and hours views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private AppBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.ratingText = (TextView) bindings[3];
        this.ratingText.setTag(null);
        this.hoursText = (TextView) bindings[4];
        this.hoursText.setTag(null);
        setRootTag(root);
        // Callback ids 1, 2 and 3 are the sourceIds that onClick maps to the map, reviews and
        // hours actions.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes, so only this binding's own bits decide whether work is
            // pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
        // The view model is read only in onClick, so bit 0x1 changes no view.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setProvider(Provider provider) {
        this.mProvider = provider;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
        // Read once, so the whole pass uses one provider even if setProvider runs meanwhile.
        Provider provider = mProvider;
        String providerSiteName = null;
        String providerAddress = null;
        String providerRankScore = null;
        String providerWorkingTimeText = null;
        // The mask 0x6 covers both a new provider and a full invalidation, so the texts are also
        // written on the first pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null provider leaves all four strings null, and setText then clears any text the
            // views still show.
            if (provider != null) {
                // read provider.siteName, provider.address, provider.rankScore, provider.workingTime
                providerSiteName = provider.getSiteName();
                providerAddress = provider.getAddress();
                providerRankScore = provider.getRankScore();
                WorkingTime workingTime = provider.getWorkingTime();
                // With no working time, the hours text stays null. An empty formatted start time
                // shows the closed string; otherwise a start of 09:00 and an end of 17:00 give
                // "09:00 - 17:00".
                if (workingTime != null) {
                    providerWorkingTimeText = workingTime.getStartTimeFormatted().isEmpty()
                            ? hoursText.getResources().getString(R.string.closed)
                            : workingTime.getStartTimeFormatted() + " - " + workingTime.getEndTimeFormatted();
                }
            }
            BindingAdapters.setText(this.nameText, providerSiteName);
            BindingAdapters.setText(this.addressText, providerAddress);
            BindingAdapters.setText(this.ratingText, providerRankScore);
            BindingAdapters.setText(this.hoursText, providerWorkingTimeText);
        }
        // The listeners are fixed objects, attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addressText.setOnClickListener(mCallback1);
            this.ratingText.setOnClickListener(mCallback2);
            this.hoursText.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ProviderDetailsViewModel viewModel = mViewModel;
        // A click that arrives before a view model is set is ignored.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onMapClick();
                break;
            case 2:
                viewModel.onReviewsClick();
                break;
            case 3:
                viewModel.onHoursClick();
                break;
        }
    }
}
