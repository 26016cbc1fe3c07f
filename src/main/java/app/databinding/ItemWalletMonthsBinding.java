/*
 * Binds one wallet month row: the month's name, and a switch between the transactions list and the
 * empty text. The list and the empty text come through the superclass constructor, which also
 * holds mTransactionHistory. This class only decides their visibility; the list's contents are set
 * elsewhere. Setting the history marks bit 0x1 and asks for a rebind, and the constructor's
 * invalidateAll marks 0x2 so the first pass runs too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;

import adapters.BindingAdapters;

/**
 * Binds item_wallet_months: the month's name over its transactions, or the empty text when the
 * month has none. The screen fills the transactions' list.
 */
public class ItemWalletMonthsBinding extends WalletHistoryBinding {

    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.transaction_list, 2);
        SPARSE_VIEW_IDS.put(R.id.empty_text, 3);
    }

    private final TextView monthText;
    private long mDirtyFlags = -1L;

    public ItemWalletMonthsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, SPARSE_VIEW_IDS));
    }

    private ItemWalletMonthsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are the list and empty text, found by id and handed to the superclass.
        // Slot 0, the root, and slot 1, the month text, are found by tag.
        super(bindingComponent, root, 0, (TextView) bindings[3], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.monthText = (TextView) bindings[1];
        this.monthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTransactionHistory(GetWalletResponse.TransactionHistory transactionHistory) {
        this.mTransactionHistory = transactionHistory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
            setTransactionHistory((GetWalletResponse.TransactionHistory) variable);
            return true;
        }
        return false;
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
        GetWalletResponse.TransactionHistory history = mTransactionHistory;
        // Runs for a new history or a full rebind, but only when the history is non-null; with a
        // null history the views keep what they last showed.
        if ((dirtyFlags & 0x3L) != 0 && history != null) {
            // A null transaction list counts as empty, just like an empty one. With zero
            // transactions the empty text shows and the list is GONE, taking no space; with one or
            // more it is the reverse.
            boolean empty = history.getTransactions() == null || history.getTransactions().isEmpty();
            BindingAdapters.setText(this.monthText, history.getMonth());
            this.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
            this.transactionList.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }
}
