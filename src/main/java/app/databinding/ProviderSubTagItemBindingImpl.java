/*
 * Binds a ProviderSubTag row. The title and a duration-plus-minutes label are written to text
 * views, and a click on the icon calls the handler with the current tag and position. The three
 * variables are set through setVariable or the setters, and each setter marks its own dirty bit
 * and schedules a pass. Only the tag changes what is drawn, while the handler and position are
 * read at click time. No observable fields are registered, so updates come only from these
 * setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingSubTagAdapter;

import adapters.BindingAdapters;
import callback.ClickListener;

public class ProviderSubTagItemBindingImpl extends ProviderSubTagItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // These views are found by id into slots 4 to 6. Slots 0 to 3 are tagged views, and the
        // constructor clears their tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_new_price, 4);
        viewsWithIds.put(R.id.old_price_container, 5);
        viewsWithIds.put(R.id.tv_old_price, 6);
    }

    /**
     * Bit 0x1 is subTag, 0x2 position, 0x4 handler and 0x8 full refresh. The constructor's
     * invalidateAll overwrites the initial all-ones value with 0x8.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    public ProviderSubTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ProviderSubTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so nothing in this binding is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[5], (SwipeRevealLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2]);
        this.icon.setTag(null);
        this.swipeLayout.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Always false, because no observable is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 11 and 8 map to subTag, position and handler. An unknown id returns false and
        // changes nothing.
        if (7 == variableId) {
            setSubTag((ProviderSubTag) variable);
        }
        else if (11 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setHandler((BookingSubTagAdapter.SubTagListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubTag(ProviderSubTag SubTag) {
        this.mSubTag = SubTag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setHandler(BookingSubTagAdapter.SubTagListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // executeBindings reads neither the handler bit 0x4 nor the position bit 0x2. Setting
            // either one only schedules a pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // All three are read at click time, so the row can be rebound to another item without
        // reattaching the listener.
        ProviderSubTag subTag = this.mSubTag;
        Integer position = this.mPosition;
        BookingSubTagAdapter.SubTagListener handler = this.mHandler;

        // Without a handler the click is dropped. A null tag or null position is still passed
        // through.
        if ((handler) != (null)) {
            handler.onSubTagClick(subTag, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a setter running mid-pass keeps
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProviderSubTag subTag = this.mSubTag;
        String durationTextResourcesGetStringRMinute = null;
        String durationJavaLangStringSpace = null;
        String subTagDuration = null;
        String subTagTitle = null;

        // Mask 0x9 means the text is rebuilt on a new subTag (0x1) or on a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                if (subTag != null) {
                    // read subTag.title
                    subTagTitle = subTag.getTitle();
                    // read subTag.duration
                    subTagDuration = subTag.getDuration();
                }
                // read subTag.duration + " "
                durationJavaLangStringSpace = ((subTagDuration) + (" "));
                // read subTag.duration + " " + durationText.getResources().getString(R.string.minute)
                durationTextResourcesGetStringRMinute = durationJavaLangStringSpace + durationText.getResources().getString(R.string.minute);
        }
        // The listener is attached only on a full refresh. The same listener object then serves
        // every later item.
        if ((dirtyFlags & 0x8L) != 0) {

            this.icon.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Uses the same mask as the computation above, so the texts are written only from
            // freshly computed values.
            BindingAdapters.setText(this.durationText, durationTextResourcesGetStringRMinute);
            BindingAdapters.setText(this.titleText, subTagTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces other pending bits. 0x8 alone triggers both the listener and the text
            // updates.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
