/*
 * Abstract binding for one payment method row. It exposes the row layout and title view and holds
 * the payment method, selected id and payment listener in protected fields, which an implementing
 * subclass fills through the three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.other.PaymentMethod;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
  protected PaymentMethod mPaymentMethod;

  protected Integer mSelectedId;

  protected BookingStepTwoViewModel.PaymentListener mListener;

  public final LinearLayout methodLayout;

  public final TextView methodTitle;

  protected PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout methodLayout, TextView methodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.methodLayout = methodLayout;
    this.methodTitle = methodTitle;
  }

  public abstract void setPaymentMethod(PaymentMethod paymentMethod);

  public abstract void setSelectedId(Integer selectedId);

  public abstract void setListener(BookingStepTwoViewModel.PaymentListener listener);
}
