/*
 * Holds four text views for one invoice row. The row's transaction and click listener are kept as
 * protected variables for a subclass to bind through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Transaction;
import com.evrivo.glamera.ui.profile.invoices.InvoicesAdapter.OnTransactionClickListener;

public abstract class InvoiceItemBinding extends ViewDataBinding {
  public final TextView amountText;
  public final TextView dateText;
  public final TextView titleText;
  public final TextView statusText;
  protected Transaction mTransaction;
  protected OnTransactionClickListener mListener;

  public abstract void setTransaction(Transaction transaction);

  public abstract void setListener(OnTransactionClickListener listener);

  protected InvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView TextView, TextView TextView1, TextView TextView2, TextView TextView3) {
    // Arguments map in order to amount, date, title and status. All four share one type, so a
    // swapped pair compiles but shows text in the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = TextView;
    this.dateText = TextView1;
    this.titleText = TextView2;
    this.statusText = TextView3;
  }
}
