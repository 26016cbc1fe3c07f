package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel;

/**
 * Base for booking details; several constructor arguments are accepted only for position and are
 * not kept as fields.
 */
public abstract class BookingDetailsBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerViewX;
    public final RecyclerView recyclerViewY;
    public final LoadingStateBinding toolbarInclude;
    public final ImageView iconImage;
    public final RoundedImageView avatarImage;
    public final ImageView arrowImage;
    public final LinearLayout dateContainer;
    public final LinearLayout timeContainer;
    public final LinearLayout priceContainer;
    public final LinearLayout serviceContainer;
    public final LinearLayout staffContainer;
    public final LinearLayout notesContainer;
    public final LinearLayout cancelContainer;
    public final LinearLayout rescheduleContainer;
    public final LinearLayout paymentContainer;
    public final LinearLayout actionContainer;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView priceText;
    public final TextView serviceText;
    public final TextView staffText;
    public final TextView statusText;
    public final TextView notesText;
    protected BookingDetailsViewModel mBookingDetailsViewModel;
    protected Booking mBooking;

    /**
     * Argument order must match the subclass call exactly, since each one is assigned by position,
     * not by type alone.
     */
    protected BookingDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout headerLayout, RecyclerView recyclerViewX, RecyclerView recyclerViewY
            , ConstraintLayout contentLayout, LoadingStateBinding toolbarInclude, ImageView iconImage
            , RoundedImageView avatarImage, ImageView arrowImage, LinearLayout dateContainer
            , LinearLayout timeContainer, LinearLayout priceContainer, LinearLayout serviceContainer
            , LinearLayout staffContainer, LinearLayout notesContainer, LinearLayout cancelContainer
            , LinearLayout footerContainer, LinearLayout summaryContainer, LinearLayout rescheduleContainer
            , LinearLayout paymentContainer, LinearLayout actionContainer, TextView dateText
            , TextView timeText, TextView priceText, TextView serviceText, TextView staffText
            , TextView statusText, TextView notesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewX = recyclerViewX;
        this.recyclerViewY = recyclerViewY;
        this.toolbarInclude = toolbarInclude;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.dateContainer = dateContainer;
        this.timeContainer = timeContainer;
        this.priceContainer = priceContainer;
        this.serviceContainer = serviceContainer;
        this.staffContainer = staffContainer;
        this.notesContainer = notesContainer;
        this.cancelContainer = cancelContainer;
        this.rescheduleContainer = rescheduleContainer;
        this.paymentContainer = paymentContainer;
        this.actionContainer = actionContainer;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.serviceText = serviceText;
        this.staffText = staffText;
        this.statusText = statusText;
        this.notesText = notesText;
    }

    /**
     * Returns whatever setBooking last stored, or null before it is called.
     */
    public Booking getBooking() {
        return mBooking;
    }

    public abstract void setBooking(Booking booking);

    public abstract void setBookingDetailsViewModel(BookingDetailsViewModel bookingDetailsViewModel);

}
