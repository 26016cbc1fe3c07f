/*
 * Connects the add-address form to AddNewAddressViewModel in one direction only: it never writes
 * into the fields, and it forwards each keystroke and click to the view model. The view model is
 * read when an event arrives, so setViewModel only stores it and schedules no rebind.
 * executeBindings does work only after invalidateAll: it then attaches the two click listeners and
 * a text watcher on each of five fields, and rebinds the toolbar include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel;

import adapters.BindingAdapters;
import callback.BindingListener;
import callback.ClickListener;

/**
 * Binds activity_add_new_address: each field's text goes to the view model as it changes, the
 * location field asks for the map and the save button saves.
 */
public class AddNewAddressBindingImpl extends AddNewAddressBinding implements ClickListener.ClickHandler, BindingListener.TextHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Nine slots: 0 is the root, which holds the toolbar include at 1; 2 to 7 are the edit
        // texts found by id; 8 is the save button.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(9);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.location_edit, 2);
        SPARSE_VIEW_IDS.put(R.id.mobile_edit, 3);
        SPARSE_VIEW_IDS.put(R.id.building_no_edit, 4);
        SPARSE_VIEW_IDS.put(R.id.floor_no_edit, 5);
        SPARSE_VIEW_IDS.put(R.id.apartment_no_edit, 6);
        SPARSE_VIEW_IDS.put(R.id.notes_edit, 7);
    }

    private final View saveButton;
    /**
     * The only bit used is 0x1, which invalidateAll sets.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener locationClickListener;
    private final View.OnClickListener saveClickListener;
    private final BindingListener mobileListener;
    private final BindingListener buildingNoListener;
    private final BindingListener floorNoListener;
    private final BindingListener apartmentNoListener;
    private final BindingListener notesListener;

    public AddNewAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private AddNewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4],
                (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7], (ToolbarTransparentBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // this.toolbar is the include passed to the superclass constructor just above, so it is
        // already set here.
        setContainedBinding(this.toolbar);
        this.saveButton = (View) bindings[8];
        this.saveButton.setTag(null);
        setRootTag(root);
        locationClickListener = new ClickListener(this, 1);
        saveClickListener = new ClickListener(this, 2);
        // Listener ids 3 to 7 are the sourceIds that onTextChanged switches on, in field order:
        // mobile, building, floor, apartment, notes. Ids 1 and 2 are the click ids.
        mobileListener = new BindingListener(this, 3);
        buildingNoListener = new BindingListener(this, 4);
        floorNoListener = new BindingListener(this, 5);
        apartmentNoListener = new BindingListener(this, 6);
        notesListener = new BindingListener(this, 7);
        invalidateAll();
    }

    @Override
    public void setViewModel(AddNewAddressViewModel viewModel) {
        // Sets no dirty bit and requests no rebind, because nothing in executeBindings reads the
        // view model.
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 15, the view model, is handled; every other id returns false.
        if (15 == variableId) {
            setViewModel((AddNewAddressViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // All setup here runs once per full invalidation. BindingAdapters.setTextWatcher swaps out
        // any watcher it set earlier, so repeating it does not stack watchers.
        if ((dirtyFlags & 0x1L) != 0) {
            // The location field gets only a click listener and no text watcher, so typing in it
            // reaches no view model setter.
            this.locationEdit.setOnClickListener(locationClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            // Only the on-change slot is filled; the before, after and inverse listeners stay
            // null.
            BindingAdapters.setTextWatcher(this.mobileEdit, null, mobileListener, null, null);
            BindingAdapters.setTextWatcher(this.buildingNoEdit, null, buildingNoListener, null, null);
            BindingAdapters.setTextWatcher(this.floorNoEdit, null, floorNoListener, null, null);
            BindingAdapters.setTextWatcher(this.apartmentNoEdit, null, apartmentNoListener, null, null);
            BindingAdapters.setTextWatcher(this.notesEdit, null, notesListener, null, null);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        AddNewAddressViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        // Any sourceId other than 1 counts as save; only ids 1 and 2 are ever given to
        // ClickListener here.
        if (sourceId == 1) viewModel.onLocationClick();
        else viewModel.onSaveClick();
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        AddNewAddressViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        switch (sourceId) {
            case 3:
                viewModel.setMobile(s);
                break;
            case 4:
                viewModel.setBuildingNo(s);
                break;
            case 5:
                viewModel.setFloorNo(s);
                break;
            case 6:
                viewModel.setApartmentNo(s);
                break;
            // The default case is id 7, the notes listener; an unknown id would also land here.
            default:
                viewModel.setNotes(s);
        }
    }
}
