/*
 * Holds the views of the provider working-times screen: two RecyclerViews found by id, plus two
 * included layouts (a toolbar and a GIF hint) whose bindings it owns. It keeps a
 * ProviderWorkingTimesViewModel reference but binds nothing from it, so each pass only rebinds the
 * two includes. invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to both
 * children, which keeps them in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;

import workingtimes.ProviderWorkingTimesViewModel;

/**
 * Binds activity_provider_working_times: the working days, the branches and a hint; the layout
 * binds no expression to the view model.
 */
public class ProviderWorkingTimesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, which holds both includes (their bindings go to slots 3 and
        // 4), and 1 and 2 are the lists found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_transparent", "gif_hint"},
                new int[] {3, 4},
                new int[] {R.layout.toolbar_transparent, R.layout.gif_hint});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_branches, 1);
        sViewsWithIds.put(R.id.rv_working_times, 2);
    }

    public final RecyclerView rvBranches;
    public final RecyclerView rvWorkingTimes;
    public final ToolbarTransparentBinding toolbarLayout;
    public final GifHintBinding gifHint;

    private final LinearLayout rootLayout;
    private ProviderWorkingTimesViewModel mViewModel;
    /**
     * The constructor's invalidateAll replaces this with 0x2; any non-zero value counts as pending
     * work.
     */
    private long mDirtyFlags = -1L;

    public ProviderWorkingTimesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProviderWorkingTimesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvBranches = (RecyclerView) bindings[1];
        this.rvWorkingTimes = (RecyclerView) bindings[2];
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[3];
        setContainedBinding(this.toolbarLayout);
        this.gifHint = (GifHintBinding) bindings[4];
        setContainedBinding(this.gifHint);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which binds the two includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated together with this binding, so the next pass reruns all
        // three.
        toolbarLayout.invalidateAll();
        gifHint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the hint is asked only when neither this binding nor the toolbar has
        // pending work.
        return toolbarLayout.hasPendingBindings() || gifHint.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; the caller gets false for anything else.
        if (15 == variableId) {
            setViewModel((ProviderWorkingTimesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProviderWorkingTimesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings clears the bits without reading them, so a new view model only leads
            // to another pass over the two includes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public ProviderWorkingTimesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        gifHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without inspecting them. Each pass just rebinds the two includes,
        // toolbar first.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(gifHint);
    }
}
