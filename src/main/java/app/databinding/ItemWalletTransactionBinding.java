/*
 * Binds one wallet transaction row to mTransaction: its type description, its formatted date and
 * its signed amount. setTransaction stores the value, marks bit 0x1 and asks for a rebind, and the
 * constructor's invalidateAll marks 0x2. executeBindings fills all three texts whenever either bit
 * is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.enums.TransactionStatus;
import com.evrivo.glamera.data.model.api.Transaction;
import com.evrivo.glamera.utils.DateFormatter;

import adapters.BindingAdapters;

/**
 * Binds item_wallet_transaction: what the transaction was, its date and its amount with the
 * currency, signed by its direction (+ in, - out).
 */
public class ItemWalletTransactionBinding extends ViewDataBinding {

    private final TextView typeText;
    private final TextView dateText;
    private final TextView amountText;
    protected Transaction mTransaction;
    private long mDirtyFlags = -1L;

    public ItemWalletTransactionBinding(DataBindingComponent bindingComponent, View root) {
        // No views have ids, so all four slots, the root and three texts, are found by tag and
        // null is passed for the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemWalletTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTransaction(Transaction transaction) {
        this.mTransaction = transaction;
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
            setTransaction((Transaction) variable);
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
        // A null transaction skips the whole block, so the row keeps the texts from its last
        // transaction instead of clearing them.
        if ((dirtyFlags & 0x3L) != 0 && mTransaction != null) {
            BindingAdapters.setText(this.typeText, mTransaction.getTransTypeDesc());
            // The date goes through DateFormatter.format with this pattern string, and whatever
            // that returns is shown.
            BindingAdapters.setText(this.dateText, DateFormatter.format(mTransaction.getTransDate(), "yyyy-MM-dd'T'HH:mm:ss"));
            // Only TransactionStatus.OUT gets the minus sign; every other flag gets plus. For
            // example, OUT with amount 25 and currency name X gives "- 25 X".
            BindingAdapters.setText(this.amountText, (mTransaction.getInOutFlag() == TransactionStatus.OUT ? "- " : "+ ")
                    + mTransaction.getAmount() + " " + mTransaction.getCurrencyName());
        }
    }
}
