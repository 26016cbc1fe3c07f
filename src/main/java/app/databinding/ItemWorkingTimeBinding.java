/*
 * Binds one working-day row: the day's name and either its start and end times or the closed
 * string. setWorkingTime marks bit 0x1 and asks for a rebind, and the constructor's invalidateAll
 * marks 0x2. executeBindings recomputes both texts whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.WorkingTime;

import adapters.BindingAdapters;

/**
 * Binds item_working_time, one working day: its name and its hours, or "closed" when it has none.
 */
public class ItemWorkingTimeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final TextView dayText;
    public final TextView hoursText;

    private final LinearLayout rootLayout;
    private WorkingTime mWorkingTime;
    // 0x1 workingTime, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ItemWorkingTimeBinding(DataBindingComponent bindingComponent, View root) {
        // With no ids or includes, all three slots, the root layout and the two texts, are found
        // by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWorkingTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayText = (TextView) bindings[1];
        this.dayText.setTag(null);
        this.hoursText = (TextView) bindings[2];
        this.hoursText.setTag(null);
        setRootTag(root);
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
            setWorkingTime((WorkingTime) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWorkingTime(WorkingTime workingTime) {
        this.mWorkingTime = workingTime;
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
        WorkingTime workingTime = mWorkingTime;
        String workingTimeDay = null;
        // Both texts start as null, so a null workingTime clears the row instead of leaving the
        // previous day's values in place.
        String workingTimeHours = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (workingTime != null) {
                // read workingTime.day, .startTimeFormatted and .endTimeFormatted
                workingTimeDay = workingTime.getDay();
                // The start time alone decides. An empty start shows the closed string whatever
                // the end time is; otherwise start and end are joined with a dash, so "09:00" and
                // "17:00" give "09:00 - 17:00".
                workingTimeHours = workingTime.getStartTimeFormatted().isEmpty()
                        ? hoursText.getResources().getString(R.string.closed)
                        : workingTime.getStartTimeFormatted() + " - " + workingTime.getEndTimeFormatted();
            }
            BindingAdapters.setText(this.dayText, workingTimeDay);
            BindingAdapters.setText(this.hoursText, workingTimeHours);
        }
    }
}
