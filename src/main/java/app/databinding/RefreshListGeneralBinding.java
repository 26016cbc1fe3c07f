/*
 * Shows exactly one of four views (the progress view, the list, the empty layout or the
 * no-internet layout), chosen by the integer in the view model's state LiveData. That LiveData is
 * registered as observed field 0, so each change reaches onFieldChange, which sets a dirty bit and
 * schedules executeBindings. executeBindings rereads the value and sets all four visibilities. A
 * new view model or a full rebind takes the same path and moves the observer to the new state. A
 * state outside 1 to 4, or a missing view model or value, hides all four.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

/**
 * Binds refresh_list_general, a pull-to-refresh list with its states, by the view model's state:
 * 1 loading, 2 the list, 3 empty, 4 no internet. The loading view under the list (the next page)
 * is left to the screen.
 */
public class RefreshListGeneralBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Views found by id and exposed for the screen; executeBindings never touches them.
        SPARSE_VIEW_IDS.put(R.id.swipe_refresh, 5);
        SPARSE_VIEW_IDS.put(R.id.empty_text, 6);
        SPARSE_VIEW_IDS.put(R.id.loading_view, 7);
    }

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final View loadingView;

    public final TextView emptyText;

    private final LinearLayout emptyLayout;
    private final LinearLayout noInternetLayout;
    private final View progressView;
    protected BaseViewModel mViewModel;
    // 0x1 the state LiveData, 0x2 the view model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public RefreshListGeneralBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 to 4 are tagged binding_N, 5 to 7 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private RefreshListGeneralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: one slot, used for the state LiveData.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.noInternetLayout = (LinearLayout) bindings[3];
        this.noInternetLayout.setTag(null);
        this.progressView = (View) bindings[4];
        this.progressView.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[5];
        this.emptyText = (TextView) bindings[6];
        this.loadingView = (View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough, since executeBindings tests all three bits together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so only this binding's own bits decide.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the state LiveData registered in executeBindings; no other field id is
        // observed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((SingleLiveEvent<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(SingleLiveEvent<Integer> ViewModelState, int fieldId) {
        // Only fieldId 0 marks the state dirty. Returning true tells the framework a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.mViewModel;
        LiveData<Integer> viewModelState = null;
        int viewModelStateValue = 0;

        // 0x7 covers a state change, a new view model and a full rebind; each of them rereads the
        // state and redoes every visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Called even when the state is null, so a previous view model's state stops being
            // observed once the view model is cleared.
            updateLiveDataRegistration(0, viewModelState);
            if (viewModelState != null) {
                // read ViewDataBinding.safeUnbox(viewModel.state.getValue())
                viewModelStateValue = ViewDataBinding.safeUnbox(viewModelState.getValue());
            }
            // Example: state 3 gives progress GONE, list GONE, empty VISIBLE and no-internet GONE.
            this.progressView.setVisibility(viewModelStateValue == 1 ? View.VISIBLE : View.GONE);
            this.recyclerView.setVisibility(viewModelStateValue == 2 ? View.VISIBLE : View.GONE);
            this.emptyLayout.setVisibility(viewModelStateValue == 3 ? View.VISIBLE : View.GONE);
            this.noInternetLayout.setVisibility(viewModelStateValue == 4 ? View.VISIBLE : View.GONE);
        }
    }
}
