/*
 * Toggles five views from one Integer state that the view model exposes as a SingleLiveEvent.
 * setViewModel marks the binding dirty. executeBindings then fetches getState(), registers it as
 * observed local field 0, and compares its value against four DataStatus constants. Later state
 * changes come back through onFieldChange, which sets bit 0x1 and triggers the same pass. This
 * keeps the visibilities in step with each new value without setting the view model again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

/**
 * Shows the list, or one of the empty, no-internet or loading views inside the state layout,
 * chosen by the Integer held in the view model's data LiveData.
 */
public class EmptyStateBindingImpl extends ListBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 8 are views with ids but no binding expressions. Slots 0 to 5 hold bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_result, 6);
        sViewsWithIds.put(R.id.tv_no_result, 7);
        sViewsWithIds.put(R.id.list_progress_bar, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indices 0 to 8, which the private constructor casts by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed field, which is the state LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[6]
            , (SpinKitView) bindings[8]
            , (SpinKitView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[7]
            );
        this.stateLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.noInternetLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingView.setTag(null);
        this.listRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 falls inside the 0x7 mask, so a full invalidation recomputes and rewrites all five
     * visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass fetch the new view model's state LiveData and move the
     * observation over to it.
     */
    @Override
    public void setViewModel(@Nullable BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataLiveData((SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0x1, so the next pass rereads the value.
     */
    private boolean onChangeDataLiveData(SingleLiveEvent<java.lang.Integer> DataLiveData, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a state change that arrives while the
        // views are being written schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Integer> dataLiveData = null;
        BaseViewModel viewModel = this.mViewModel;
        java.lang.Integer dataLiveDataGetValue = null;

        int stateShowData = 0;
        int stateNoData = 0;
        int stateLoading = 0;
        int stateNoInternet = 0;
        int listVisibility = 0;
        int stateLayoutVisibility = 0;
        int emptyLayoutVisibility = 0;
        int loadingViewVisibility = 0;
        int noInternetLayoutVisibility = 0;


        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getState()
                    dataLiveData = viewModel.getState();
                }
                // Registering on every pass moves the observation to the current view model's
                // LiveData. A null view model passes null and drops the observation.
                updateLiveDataRegistration(0, dataLiveData);


                if (dataLiveData != null) {
                    // read viewModel.getState().getValue()
                    dataLiveDataGetValue = dataLiveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.getState().getValue())
                dataLiveDataGetValue = ViewDataBinding.safeUnbox(dataLiveDataGetValue);
            stateShowData = DataStatus.SHOW_DATA;
            stateNoData = DataStatus.NO_DATA;
            stateLoading = DataStatus.LOADING;
            stateNoInternet = DataStatus.NO_INTERNET;

                // Comparing an Integer with an int unboxes, so these are numeric comparisons.
                // Example: a value equal to DataStatus.LOADING makes stateLayout and loadingView
                // VISIBLE, and emptyLayout, noInternetLayout and the list GONE.
                boolean dataLiveDataGetValueShowData = (dataLiveDataGetValue) == (stateShowData);
                boolean dataLiveDataGetValueNoData = (dataLiveDataGetValue) == (stateNoData);
                boolean dataLiveDataGetValueLoading = (dataLiveDataGetValue) == (stateLoading);
                boolean dataLiveDataGetValueNoInternet = (dataLiveDataGetValue) == (stateNoInternet);

            // These blocks record which branch each condition took as extra bits in the local copy
            // of the flags.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataLiveDataGetValueShowData) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataLiveDataGetValueNoData) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataLiveDataGetValueLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataLiveDataGetValueNoInternet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // stateLayout is shown for every value except 2, while listRecyclerView is shown only
                // for 2.
                stateLayoutVisibility = (dataLiveDataGetValueShowData) ? View.GONE : View.VISIBLE;
                listVisibility = (dataLiveDataGetValueShowData) ? View.VISIBLE : View.GONE;
                // A value that matches none of the four constants leaves stateLayout visible with
                // all three of its children hidden, and the list hidden too.
                emptyLayoutVisibility = dataLiveDataGetValueNoData ? View.VISIBLE : View.GONE;
                loadingViewVisibility = dataLiveDataGetValueLoading ? View.VISIBLE : View.GONE;
                noInternetLayoutVisibility = dataLiveDataGetValueNoInternet ? View.VISIBLE : View.GONE;
        }
        // All five visibilities come from the same value in one pass, so the views never mix
        // outcomes from different state values.
        if ((dirtyFlags & 0x7L) != 0) {

                this.stateLayout.setVisibility(stateLayoutVisibility);
                this.emptyLayout.setVisibility(emptyLayoutVisibility);
                this.noInternetLayout.setVisibility(noInternetLayoutVisibility);
                this.loadingView.setVisibility(loadingViewVisibility);
                this.listRecyclerView.setVisibility(listVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
