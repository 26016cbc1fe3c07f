/*
 * Fills an invoice row from a Transaction and reports taps on the whole row. The four text views
 * and the transaction and listener fields live in InvoiceItemBinding. This class keeps the dirty
 * flags and copies the provider name, the total with its currency, the formatted date and the type
 * description into those views. It attaches the row's click listener on a full rebind. Only
 * setTransaction triggers a rebind; the listener is read when the row is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Transaction;
import com.evrivo.glamera.ui.profile.invoices.InvoicesAdapter;

import adapters.BindingAdapters;
import callback.ClickListener;

/**
 * Binds item_invoices_layout: the provider, the total with its currency, the date and the
 * transaction's type; tapping the row opens the invoice through the listener.
 */
public class ItemInvoicesLayoutBinding extends InvoiceItemBinding implements ClickListener.ClickHandler {

    /**
     * Slots 1 to 4 are found by resource id. Slot 0, the row layout, is found by its binding tag
     * instead, which is why only its tag is cleared.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.amount_text, 1);
        SPARSE_VIEW_IDS.put(R.id.date_text, 2);
        SPARSE_VIEW_IDS.put(R.id.title_text, 3);
        SPARSE_VIEW_IDS.put(R.id.status_text, 4);
    }

    private final View rowLayout;
    /**
     * Bit 0x1 marks a new transaction and 0x2 a full rebind; the constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener rowClickListener;

    public ItemInvoicesLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, SPARSE_VIEW_IDS));
    }

    private ItemInvoicesLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in slot order 1 to 4, that is, the amount, date, title
        // and status ids.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.rowLayout = (View) bindings[0];
        this.rowLayout.setTag(null);
        setRootTag(root);
        rowClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setTransaction(Transaction transaction) {
        this.mTransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setListener(InvoicesAdapter.OnTransactionClickListener listener) {
        // Storing the listener without marking anything dirty is enough, because onClick reads
        // mListener each time the row is tapped.
        this.mListener = listener;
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
        if (7 == variableId) {
            setTransaction((Transaction) variable);
        } else if (8 == variableId) {
            setListener((InvoicesAdapter.OnTransactionClickListener) variable);
        } else {
            return false;
        }
        return true;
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.rowLayout.setOnClickListener(rowClickListener);
        }
        // Example: a fresh row given a transaction holds 0x3, so both blocks run. A transaction
        // set later leaves 0x1, which refreshes the four texts and keeps the listener already
        // attached. A null transaction leaves the old texts in place.
        if ((dirtyFlags & 0x3L) != 0 && mTransaction != null) {
            BindingAdapters.setText(this.titleText, mTransaction.getProviderName());
            BindingAdapters.setText(this.amountText, mTransaction.getTotalPrice() + " " + mTransaction.getCurrencyName());
            BindingAdapters.setText(this.dateText, mTransaction.getStringFromateDate());
            BindingAdapters.setText(this.statusText, mTransaction.getTransTypeDesc());
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Takes a local copy so that the null check and the call see the same listener.
        InvoicesAdapter.OnTransactionClickListener listener = mListener;
        if (listener != null) {
            listener.onTransactionClick(mTransaction);
        }
    }
}
