/*
 * Ties the first booking step's layout to its view model. mapBindings fills ten slots. The private
 * constructor passes eight of them to the BookingStepOneBinding super constructor, keeps the root
 * container and save button itself, and makes the two includes contained children. The only bound
 * behaviour is the save button: executeBindings attaches a ClickListener on a full rebind, and
 * taps come back through onClick to whatever view model is set at that moment. Dirty bits 0x1 and
 * 0x2 come from the children, 0x4 from a new view model and 0x8 from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel;

/**
 * Binds the first booking step: two included layouts, six looked-up views, and a save button whose
 * clicks go to the view model through onClick.
 */
public class BookingStepOneBindingImpl extends BookingStepOneBinding implements callback.ClickListener.ClickHandler {

    /**
     * Ten slots in the bindings array. Index 0 is the root container, 1 the save button, 2 and 3
     * the includes, and 4 to 9 the views listed below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS =
            new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Both includes hang under slot 0. "toolbar_transparent" fills slot 2 and
        // "content_general" fills slot 3, and the constructor reads them back from those indices.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent", "content_general"},
                new int[]{2, 3},
                new int[]{R.layout.toolbar_transparent, R.layout.content_general});
        // Maps view ids to fixed slots in the bindings array. The super call below casts each slot
        // by index, so changing a slot number here must be matched there.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.tv_selected_month, 4);
        SPARSE_VIEW_IDS.put(R.id.days_recycler_view, 5);
        SPARSE_VIEW_IDS.put(R.id.employees_recycler_view, 6);
        SPARSE_VIEW_IDS.put(R.id.time_slots_recycler_view, 7);
        SPARSE_VIEW_IDS.put(R.id.off_day_container, 8);
        SPARSE_VIEW_IDS.put(R.id.empty_time_slots_container, 9);
    }

    /**
     * Created once in the constructor, so every full rebind installs the same listener object.
     */
    private final View.OnClickListener saveClickListener;
    /**
     * The root container from slot 0; its tag is cleared in the constructor.
     */
    private final LinearLayout containerLayout;
    /**
     * Slot 1, the only view this binding writes to directly.
     */
    private final Button saveButton;
    // bit flags of the parts that still need rebinding
    private long mDirtyFlags = -1L;

    public BookingStepOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array sized to the slot count of 10. Every index read in the
        // private constructor must be below that.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private BookingStepOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. These are the two included bindings,
        // handled by onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
                , (LoadingStateBinding) bindings[3]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
                , (LinearLayout) bindings[9]
                , (ToolbarTransparentBinding) bindings[2]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[4]
        );
        // Registers the includes as children so that lifecycle, invalidation and pending state
        // reach them.
        setContainedBinding(toolbar);
        setContainedBinding(contentGeneral);
        this.containerLayout = (LinearLayout) bindings[0];
        // Clearing the tags keeps the binding layer's layout tags from being left on these views.
        this.containerLayout.setTag(null);
        this.saveButton = (Button) bindings[1];
        this.saveButton.setTag(null);

        setRootTag(root);
        // The id 1 is passed back to onClick as sourceId.
        saveClickListener = new callback.ClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the save listener.
        invalidateAll();
    }

    /**
     * Both includes get the same owner as this binding, so their lifecycle-aware bindings follow
     * it.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentGeneral.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the content include and 1 the toolbar, matching the count of 2
            // given to super.
            case 0:
                return onChangeContentGeneral((LoadingStateBinding) object, fieldId);
            case 1:
                // Each local field sets its own dirty bit: slot 0 sets 0x1 and slot 1 sets 0x2.
                // Returning true asks for a rebind.
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        // Any other local field id is not observed, so no rebind is asked for.
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole object, raises 0x1; specific property ids are ignored.
     */
    private boolean onChangeContentGeneral(LoadingStateBinding ContentGeneral, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for the toolbar child, raising 0x2 instead.
     */
    private boolean onChangeToolbar(ToolbarTransparentBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 is the view model. Other ids return false so the caller learns the variable was
        // not consumed.
        if (15 == variableId) {
            setViewModel((BookingStepOneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BookingStepOneViewModel viewModel) {
        // The model is stored before the dirty bit is set and the rebind is requested, so the pass
        // that runs reads the new value.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so earlier bits are replaced by the full-rebind bit
            // 0x8.
            mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so their next pass also runs in full.
        contentGeneral.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any local bit is set or either include has pending bindings. The local
     * flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentGeneral.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind, because it never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.saveButton.setOnClickListener(saveClickListener);
        }
        // Each included binding is bound after this one on every pass.
        ViewDataBinding.executeBindingsOn(contentGeneral);
        // Bits 0x1, 0x2 and 0x4 only cause a pass to run. The pass itself reads just 0x8, so a new
        // view model changes nothing visible until a click.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Called by the ClickListener built in the constructor. Only id 1 is ever created here, so
     * sourceId is not checked.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call below use the same
        // object even if setViewModel runs in between.
        BookingStepOneViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSaveClick();
        }
    }
}
