/*
 * Binds one employee row from three variables held in EmployeeItemBinding's fields: the employee,
 * a listener stored as mPhotoModel, and a position. Setters raise bits 0x1, 0x2 and 0x4 and
 * request a rebind. executeBindings loads the photo and writes the name when the employee bit or
 * the full bit is set, and attaches the row's click listener only on a full rebind. A click gives
 * the listener the employee and position as they are at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Employee;
import com.evrivo.glamera.utils.ImageUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

import adapters.BindingAdapters;
import callback.ClickListener;
import employees.EmployeesAdapter;

/**
 * Binds item_employee: the employee's photo and name, and a click on the row that reports the
 * employee and its position to the listener.
 */
public class ItemEmployeeBinding extends EmployeeItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The photo view has no binding tag; it is found by id and lands at slot 1, between the
        // tagged root at 0 and the name text at 2.
        SPARSE_VIEW_IDS.put(R.id.photo_view, 1);
    }

    private final LinearLayout employeeLayout;
    private final TextView nameText;
    private final View.OnClickListener employeeClickListener;
    // bits: 0x1 employee, 0x2 listener, 0x4 position, 0x8 everything
    private long mDirtyFlags = -1L;

    public ItemEmployeeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ItemEmployeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The photo view goes to the parent's constructor, which holds it as the photoView used in
        // executeBindings.
        super(bindingComponent, root, 0, (CircularImageView) bindings[1]);
        this.employeeLayout = (LinearLayout) bindings[0];
        this.employeeLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        employeeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setEmployee((Employee) variable);
        } else if (8 == variableId) {
            // Id 8 carries an EmployeesAdapter.ItemListener, which onClick later reads back from
            // mPhotoModel; a value of another type fails at the cast.
            setPhotoModel((EmployeesAdapter.ItemListener) variable);
        } else if (11 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmployee(Employee employee) {
        this.mEmployee = employee;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPhotoModel(EmployeesAdapter.ItemListener photoModel) {
        this.mPhotoModel = photoModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks of executeBindings, 0x9 and 0x8, so it redoes everything.
            mDirtyFlags = 0x8L;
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
        Employee employee = mEmployee;
        // Mask 0x9 is the employee bit 0x1 plus the full bit 0x8; a null employee passes null to
        // both the image loader and the name text.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageUtils.loadProfileImage(this.photoView, employee != null ? employee.getImagePath() : null);
            BindingAdapters.setText(this.nameText, employee != null ? employee.getName() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object is fixed, so it is attached once per full rebind and later
            // variable changes do not need it reattached.
            this.employeeLayout.setOnClickListener(employeeClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The listener and its arguments are read at click time; position and listener changes
        // alone trigger no view work.
        EmployeesAdapter.ItemListener listener = mPhotoModel;
        if (listener != null) {
            listener.onEmployeeSelected(mEmployee, mPosition);
        }
    }
}
