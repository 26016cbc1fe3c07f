/*
 * Abstract row binding for a cancellation reason. It exposes the check box view and holds the
 * three variables (listener, reason and position) that the concrete row binding stores in its
 * setters and reads when it binds the text and handles taps.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.CancellationReason;
import com.evrivo.glamera.widget.SmoothCheckBox;

public abstract class CancellationReasonItemBindingBase extends ViewDataBinding {

    public final SmoothCheckBox checkBox;
    protected com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancellationReasonAdapter.OnReasonSelectedListener mListener;
    protected CancellationReason mCancellationReason;
    protected Integer mPosition;

    protected CancellationReasonItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , SmoothCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setListener(com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancellationReasonAdapter.OnReasonSelectedListener listener);

    public abstract void setCancellationReason(CancellationReason cancellationReason);

    public abstract void setPosition(Integer position);

}
