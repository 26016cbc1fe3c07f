/*
 * Holds a transaction list and a text view for a wallet history screen, with the history object
 * kept as a protected variable that subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.remote.response.GetWalletResponse;

public abstract class WalletHistoryBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView transactionList;
  public final android.widget.TextView emptyText;
  protected GetWalletResponse.TransactionHistory mTransactionHistory;

  public abstract void setTransactionHistory(GetWalletResponse.TransactionHistory transactionHistory);

  protected WalletHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView TextView, RecyclerView RecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The TextView argument comes first and becomes emptyText, and the RecyclerView becomes
    // transactionList.
    this.emptyText = TextView;
    this.transactionList = RecyclerView;
  }
}
