/*
 * Holds the views of the working-hours pop-up for the code that shows it: the close icon, the
 * provider name, the day list and the branches link. It has no variables and no expressions, so
 * setVariable refuses every id and executeBindings only clears the dirty flag. Callers fill and
 * wire the public view fields themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;

/**
 * Binds poup_show_working_hour_layout, the provider's hours pop-up: the provider's name, one row
 * per day, a close icon and the link to the branches. No variables: the pop-up fills it.
 */
public class PoupShowWorkingHourLayoutBinding extends ViewDataBinding {

    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The four id'd views fill slots 1 to 4. Slot 0, the root, is found by tag, which makes
        // the 5 slots passed to mapBindings.
        SPARSE_VIEW_IDS.put(R.id.close_button, 1);
        SPARSE_VIEW_IDS.put(R.id.name_text, 2);
        SPARSE_VIEW_IDS.put(R.id.working_times_recycler, 3);
        SPARSE_VIEW_IDS.put(R.id.branches_button, 4);
    }

    public final ImageView closeButton;
    public final TextView nameText;
    public final RecyclerView workingTimesRecycler;
    public final TextView branchesButton;

    private long mDirtyFlags = -1L;

    public PoupShowWorkingHourLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, SPARSE_VIEW_IDS));
    }

    private PoupShowWorkingHourLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.workingTimesRecycler = (RecyclerView) bindings[3];
        this.branchesButton = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it marks a pending pass that has nothing to bind.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings turns false once it has
            // run.
            mDirtyFlags = 0;
        }
    }
}
