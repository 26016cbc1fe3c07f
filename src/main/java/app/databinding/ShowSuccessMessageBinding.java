/*
 * Holds the three views of a success screen, found once by id when the binding is built, plus a
 * slot for the view model. No binding expressions exist, so a rebind only clears the dirty flag.
 * The screen fills iconImage, titleText and subtitleText itself. setVariable with id 15 is the
 * only way the model arrives through the generic binding API.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;

import successmessage.ShowSuccessMessageViewModel;

/**
 * Binds activity_show_success_message: an icon, a title and a subtitle that the screen sets by the
 * kind of message.
 */
public class ShowSuccessMessageBinding extends ViewDataBinding {

    /**
     * This layout has no include tags, so mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so the table
        // starts at 1 and mapBindings must be asked for 4 slots.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.icon_image, 1);
        SPARSE_VIEW_IDS.put(R.id.title_text, 2);
        SPARSE_VIEW_IDS.put(R.id.subtitle_text, 3);
    }

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    private ShowSuccessMessageViewModel viewModel;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ShowSuccessMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private ShowSuccessMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.subtitleText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller that this layout does not
        // declare it.
        if (15 == variableId) {
            setViewModel((ShowSuccessMessageViewModel) variable);
            return true;
        }
        return false;
    }

    /** Kept for the layout's expressions; the texts themselves come from the screen. */
    public void setViewModel(ShowSuccessMessageViewModel viewModel) {
        this.viewModel = viewModel;
        // Observers are notified, but no dirty bit is set and no rebind is queued; executeBindings
        // reads nothing from the model.
        notifyPropertyChanged(15);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flags is what makes hasPendingBindings
            // turn false after a pass.
            mDirtyFlags = 0;
        }
    }
}
