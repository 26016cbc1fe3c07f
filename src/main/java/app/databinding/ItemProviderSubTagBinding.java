/*
 * Shows one provider sub-tag row and reports two kinds of tap to a SelectionListener. The setters
 * store the sub-tag, position and listener with dirty bits 0x1, 0x2 and 0x4, and invalidateAll
 * sets 0x8 for a full rebind. executeBindings writes the title, the duration with the minute label
 * and the offer title when the sub-tag changed or on a full rebind. Only a full rebind attaches
 * the two click listeners. The price views are exposed for the adapter and are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;

import adapters.BindingAdapters;
import callback.ClickListener;
import provider.ProviderSubTagAdapter;

/**
 * Binds item_provider_sub_tag, one service, offer or package of the provider: the offer's title
 * (salonPriceView, shown by the adapter), a checkbox that selects it, its title and duration and
 * its prices, which the adapter fills. A click on the row opens its details.
 */
public class ItemProviderSubTagBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    /**
     * Slots 5 to 7 (price, home price, old price) are found by resource id. Slots 0 to 4 are found
     * by binding tag, which is why only those have their tags cleared in the constructor.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.price_text, 5);
        SPARSE_VIEW_IDS.put(R.id.home_price_view, 6);
        SPARSE_VIEW_IDS.put(R.id.old_price_text, 7);
    }

    public final ImageView checkboxImage;
    public final TextView titleText;
    public final TextView durationText;
    public final TextView salonPriceView;
    public final TextView priceText;
    public final View homePriceView;
    public final TextView oldPriceText;

    private ProviderSubTag mSubTag;
    private Integer mPosition;
    private ProviderSubTagAdapter.SelectionListener mListener;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public ItemProviderSubTagBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the four tagged views, then the three views from SPARSE_VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, SPARSE_VIEW_IDS));
    }

    private ItemProviderSubTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.checkboxImage = (ImageView) bindings[1];
        this.checkboxImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.durationText = (TextView) bindings[3];
        this.durationText.setTag(null);
        this.salonPriceView = (TextView) bindings[4];
        this.salonPriceView.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.homePriceView = (View) bindings[6];
        this.oldPriceText = (TextView) bindings[7];
        setRootTag(root);
        // Source id 1 is for the whole row and id 2 for the checkbox. onClick tells the two apart
        // by this id, so the ids and the branch there must stay in step.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setSubTag((ProviderSubTag) variable);
        } else if (11 == variableId) {
            setPosition((Integer) variable);
        } else if (8 == variableId) {
            setListener((ProviderSubTagAdapter.SelectionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubTag(ProviderSubTag subTag) {
        this.mSubTag = subTag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setListener(ProviderSubTagAdapter.SelectionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
        ProviderSubTag subTag = mSubTag;
        // Mask 0x9 is the sub-tag bit plus the full-rebind bit, so changing only the position or
        // the listener redraws nothing.
        if ((dirtyFlags & 0x9L) != 0) {
            String subTagTitle = null;
            String subTagDuration = null;
            String subTagOfferTitle = null;
            if (subTag != null) {
                // read subTag.title, subTag.duration, subTag.offerTitle
                subTagTitle = subTag.getTitle();
                subTagDuration = subTag.getDuration();
                subTagOfferTitle = subTag.getOfferTitle();
            }
            BindingAdapters.setText(this.titleText, subTagTitle);
            // read subTag.duration + " " + durationText.getResources().getString(R.string.minute)
            BindingAdapters.setText(this.durationText, subTagDuration + " " + durationText.getResources().getString(R.string.minute));
            BindingAdapters.setText(this.salonPriceView, subTagOfferTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners are attached only on a full rebind. They read the current fields at
            // click time, so later setter calls need not attach them again.
            this.getRoot().setOnClickListener(mCallback1);
            this.checkboxImage.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ProviderSubTagAdapter.SelectionListener listener = mListener;
        // Without a listener, both kinds of tap are ignored.
        if (listener == null) {
            return;
        }
        // A row tap (id 1) passes the sub-tag and position to onItemDetails. A checkbox tap, or
        // any other id, passes only the position to onItemClick. safeUnbox turns a null position
        // into 0.
        if (sourceId == 1) {
            listener.onItemDetails(mSubTag, ViewDataBinding.safeUnbox(mPosition));
        } else {
            listener.onItemClick(ViewDataBinding.safeUnbox(mPosition));
        }
    }
}
