/*
 * Exposes the slot container and time label of one booking time slot row. It keeps the slot, its
 * click callback and its position as protected variables for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BookingTimeSlotBinding extends ViewDataBinding {
  public final android.widget.LinearLayout slotLayout;
  public final android.widget.TextView timeText;
  protected com.evrivo.glamera.data.model.api.BookingTimeSlot mTimeSlot;
  protected com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity.TimeSlotCallback mCallback;
  /**
   * A boxed Integer, so unlike an int it can hold null, and it starts as null.
   */
  protected java.lang.Integer mPosition;

  public abstract void setTimeSlot(com.evrivo.glamera.data.model.api.BookingTimeSlot timeSlot);

  public abstract void setCallback(com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity.TimeSlotCallback callback);

  public abstract void setPosition(java.lang.Integer position);

  protected BookingTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout LinearLayout, TextView TextView) {
    // The LinearLayout argument becomes slotLayout and the TextView becomes timeText.
    super(_bindingComponent, _root, _localFieldCount);
    this.slotLayout = LinearLayout;
    this.timeText = TextView;
  }
}
