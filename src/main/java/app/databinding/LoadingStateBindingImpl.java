/*
 * Shows or hides four views according to an integer state LiveData taken from a BaseViewModel.
 * Setting the model marks it dirty and schedules a pass. executeBindings then fetches the state
 * LiveData, registers it as observed field 0, unboxes its value and maps the values 1 to 4 onto
 * the views' visibility. When the LiveData later changes, onFieldChange sets bit 0x1, so the next
 * pass recomputes every visibility from the new value. LiveData updates are delivered only once a
 * lifecycle owner has been set on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class LoadingStateBindingImpl extends LoadingStateBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // These two views are found by id into slots 4 and 5. Slots 0 to 3 are tagged views, and
        // the constructor clears their tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_no_result, 4);
        viewsWithIds.put(R.id.iv_no_result, 5);
    }

    /**
     * Bit 0x1 means the state value changed, 0x2 a new view model and 0x4 a full refresh. Every
     * view update is gated on any of these three (mask 0x7).
     */
    private long dirtyFlags = -1L;

    public LoadingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private LoadingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[5], (SpinKitView) bindings[3], (TextView) bindings[4]);
        // Clears the binding tags mapBindings used to locate these views, so afterwards they act
        // as plain views.
        this.resultLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.progressView.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0, meaning any change of the observed LiveData, counts. Any other id returns
     * false and no rebind is scheduled.
     */
    private boolean onStateChange(SingleLiveEvent<Integer> StateState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the state LiveData registered in executeBindings, which
                // is why the cast holds.
                return onStateChange((SingleLiveEvent<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, so the caller can tell the
        // layout has no such variable.
        if (1 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the state LiveData from the new model again and
            // re-register the observer.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the pending bits under the lock, so a change that arrives
        // mid-pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean equalsIntModelComEvrivoGloameraStateLoadingStateValueInt2 = false;
        boolean equalsIntModelComEvrivoGloameraStateLoadingStateValueInt3 = false;
        boolean equalsIntModelComEvrivoGloameraStateLoadingStateValueInt01 = false;
        boolean equalsIntModelComEvrivoGloameraStateLoadingStateValueInt = false;
        LiveData viewModelState = null;
        // Starts at 0, so a missing model or a missing LiveData behaves as state 0.
        Integer androidxDataBindingViewDataBindingSafeUnboxViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt0 = 0;
        int androidxDataBindingViewDataBindingSafeUnboxViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt = 0;
        int resultLayoutAndroidVisibilityVISIBLEViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt23 = 0;
        int emptyLayoutAndroidVisibilityVISIBLEViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt33 = 0;
        int progressViewAndroidVisibilityVISIBLEViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt01 = 0;
        int loadingLayoutAndroidVisibilityVISIBLEViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt = 0;
        BaseViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Registering null drops any earlier observation. Swapping the model therefore stops
            // updates from the old model's state.
            updateLiveDataRegistration(0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.getValue()
                androidxDataBindingViewDataBindingSafeUnboxViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt0 = ((Integer) viewModelState.getValue());
            }
            // Example: a null value becomes 0. All four comparisons below are then false, so only
            // resultLayout stays visible.
            androidxDataBindingViewDataBindingSafeUnboxViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt = ViewDataBinding.safeUnbox(androidxDataBindingViewDataBindingSafeUnboxViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt0);
            // At most one of these comparisons can be true. A value outside 1 to 4 leaves all four
            // false.
            equalsIntModelComEvrivoGloameraStateLoadingStateValueInt2 = (androidxDataBindingViewDataBindingSafeUnboxViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt) == (2);
            equalsIntModelComEvrivoGloameraStateLoadingStateValueInt3 = (androidxDataBindingViewDataBindingSafeUnboxViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt) == (3);
            equalsIntModelComEvrivoGloameraStateLoadingStateValueInt = (androidxDataBindingViewDataBindingSafeUnboxViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt) == (1);
            equalsIntModelComEvrivoGloameraStateLoadingStateValueInt01 = (androidxDataBindingViewDataBindingSafeUnboxViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt) == (4);
            // These branch bits go only into the local copy. The same 0x7 mask test decides
            // whether the views are updated.
            if((dirtyFlags & 0x7L) != 0) {
                if(equalsIntModelComEvrivoGloameraStateLoadingStateValueInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(equalsIntModelComEvrivoGloameraStateLoadingStateValueInt3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(equalsIntModelComEvrivoGloameraStateLoadingStateValueInt) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(equalsIntModelComEvrivoGloameraStateLoadingStateValueInt01) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the result layout hides on state 2; the other views show only on their own state
            resultLayoutAndroidVisibilityVISIBLEViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt23 = ((equalsIntModelComEvrivoGloameraStateLoadingStateValueInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Example: state 3 gives resultLayout VISIBLE, emptyLayout VISIBLE, progressView GONE
            // and loadingLayout GONE.
            emptyLayoutAndroidVisibilityVISIBLEViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt33 = ((equalsIntModelComEvrivoGloameraStateLoadingStateValueInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // progressView follows state 1, and the next line makes loadingLayout follow state 4.
            progressViewAndroidVisibilityVISIBLEViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt01 = ((equalsIntModelComEvrivoGloameraStateLoadingStateValueInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            loadingLayoutAndroidVisibilityVISIBLEViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt = ((equalsIntModelComEvrivoGloameraStateLoadingStateValueInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The locals default to 0, which equals View.VISIBLE. Applying them without a computed
        // state would show every view, so the same mask guards both blocks.
        if ((dirtyFlags & 0x7L) != 0) {

            this.resultLayout.setVisibility(resultLayoutAndroidVisibilityVISIBLEViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt23);
            this.emptyLayout.setVisibility(emptyLayoutAndroidVisibilityVISIBLEViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt33);
            this.loadingLayout.setVisibility(loadingLayoutAndroidVisibilityVISIBLEViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt);
            this.progressView.setVisibility(progressViewAndroidVisibilityVISIBLEViewModelStateModelComEvrivoGloameraStateLoadingStateValueInt01);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no children, so its own bits are the only pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-refresh bit. The 0x7 mask covers that bit, so the
            // first pass computes every visibility.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
