/*
 * Connects CancelBookingPopUp's annotated fields and click handlers to the views of an inflated
 * layout, and later disconnects them. The constructor assigns the three display views and attaches
 * debounced click listeners to the close and cancel buttons. It keeps those two buttons so that
 * unbind can detach their listeners and clear every reference to the fragment.
 */
package com.evrivo.glamera.ui.booking.booking_list.cancel_booking;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.gentel_man.R;

public class CancelBookingPopUp_ViewBinding implements Unbinder {
  private CancelBookingPopUp target;

  private View closeButton;

  private View cancelButton;

  public CancelBookingPopUp_ViewBinding(CancelBookingPopUp target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // a different type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSalonName = Utils.findRequiredViewAsType(source, R.id.tv_salon_name, "field 'tvSalonName'", TextView.class);
    target.ivSalonImage = Utils.findRequiredViewAsType(source, R.id.iv_salon_image, "field 'ivSalonImage'", RoundedImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    closeButton = view;
    // Debounced listeners ignore further taps until the main thread has handled the current one,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "method 'onCancelOrderClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelOrderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelBookingPopUp target = this.target;
    // A second unbind is rejected with an exception instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvSalonName = null;
    target.ivSalonImage = null;

    // Removing the listeners stops the buttons from holding references back to the fragment after
    // unbinding.
    closeButton.setOnClickListener(null);
    closeButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
