/*
 * Binds a layout holding an included toolbar, a tab strip, a pager and a retry button to a
 * TabsViewModel. The constructor maps the view tree once, adopts the toolbar's binding as a child
 * and calls invalidateAll. The first executeBindings therefore attaches the retry click listener
 * and then runs the toolbar's bindings. onClick looks up the view model when the click happens, so
 * replacing the model needs no rebind. dirtyFlags is shared by the setters, the change callbacks
 * and executeBindings, and every access to it is synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evrivo.gentel_man.R;

import callback.ClickListener;
import tabs.TabsViewModel;

public class ContentTabsBindingImpl extends TabsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are six binding slots. The view in slot 0 includes the toolbar layout, and the
        // toolbar's binding lands in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {2}, new int[] {R.layout.toolbar_transparent});
        // These ids resolve to fixed slots 3 to 5. Slots 0 and 1 are found through their binding
        // tags, which the constructor then clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.payment.paymentsdk.R.id.content, 3);
        viewsWithIds.put(R.id.tab_layout, 4);
        viewsWithIds.put(R.id.view_pager, 5);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x4. Bit
     * 0x1 marks a toolbar change, 0x2 a new view model and 0x4 a full refresh.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout contentLayout;
    private final Button retryButton;
    private final View.OnClickListener clickListener;

    public ContentTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ContentTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[3], (ToolbarTransparentBinding) bindings[2], (TabLayout) bindings[4], (ViewPager) bindings[5]);
        // Registers the toolbar binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.retryButton = (Button) bindings[1];
        this.retryButton.setTag(null);
        setRootTag(root);
        // onClick ignores the source id, so every click from this listener runs the retry action.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Local field 0 is the toolbar binding. Field id 0 means all of its properties changed, so bit
     * 0x1 is set and true is returned to schedule a rebind.
     */
    private boolean onToolbarChange(ToolbarTransparentBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChange((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes LiveData with the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the only one accepted. Any other id returns false, which tells the
        // caller the value was not applied.
        if (15 == variableId) {
            setViewModel((TabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TabsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // executeBindings reads nothing from the model, so bit 0x2 only forces a pass. Clicks
            // pick up the new model directly.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean TiModelJavaLangObjectNull = false;

        TabsViewModel viewModel = this.mViewModel;

        // The model is read at click time, so with no model set the click does nothing.
        TiModelJavaLangObjectNull = (viewModel) != (null);
        if (TiModelJavaLangObjectNull) {


            viewModel.onRetryClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A setter that runs during this pass
        // re-marks its bit for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full refresh (0x4) attaches the listener. The listener object never changes, so
        // later passes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

                this.retryButton.setOnClickListener(this.clickListener);
        }
        // Runs on every pass, whatever the bits, so pending toolbar bindings are flushed in the
        // same frame.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child keeps its own bits, so its pending work has to be checked separately.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment rather than OR, which discards other pending bits. The full-refresh
            // bit already triggers every step executeBindings has.
            dirtyFlags = 0x4L;
        }
        // Also invalidates the toolbar so that its views are rebound too.
        toolbar.invalidateAll();
        requestRebind();
    }
}
