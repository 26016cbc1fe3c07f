/*
 * Abstract binding for the booking-details screen. It keeps public final references to the
 * screen's views, which are handed over once through the constructor, and two protected binding
 * variables: the booking and its view model. A concrete subclass maps the layout's views, passes
 * them in, and implements the two setters; callers read the booking back through getBooking.
 */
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

public abstract class BookingDetailsBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerViewX;
    public final RecyclerView recyclerViewY;
    /**
     * This is the binding of an included layout, not a plain view. A concrete subclass has to
     * forward the lifecycle owner, invalidation and pending-binding checks to it, as the other
     * bindings in this package do with their includes.
     */
    public final LoadingStateBinding toolbarInclude;
    public final ImageView headerImage;
    public final RoundedImageView siteImage;
    public final ImageView arrowImage;
    public final LinearLayout fifthOptionLayout;
    public final LinearLayout seventhOptionLayout;
    public final LinearLayout thirdOptionLayout;
    public final LinearLayout secondOptionLayout;
    public final LinearLayout fourthOptionLayout;
    public final LinearLayout firstOptionLayout;
    public final LinearLayout sixthOptionLayout;
    public final LinearLayout rescheduleContainer;
    public final LinearLayout paymentContainer;
    public final LinearLayout actionContainer;
    public final TextView bottomActionText;
    public final TextView footerActionText;
    public final TextView headerActionText;
    public final TextView dateTimeText;
    public final TextView siteNameText;
    public final TextView statusText;
    public final TextView addressText;
    /**
     * Both variables start null, so code that reads them must allow for null until a subclass
     * setter has assigned them.
     */
    protected BookingDetailsViewModel bookingDetailsViewModel;
    protected Booking booking;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. It must therefore be at least the number of observable fields the subclass
     * registers.
     */
    protected BookingDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout headerLayout, RecyclerView recyclerViewX, RecyclerView recyclerViewY
            , ConstraintLayout contentLayout, LoadingStateBinding toolbarInclude, ImageView headerImage
            , RoundedImageView siteImage, ImageView arrowImage, LinearLayout fifthOptionLayout
            , LinearLayout seventhOptionLayout, LinearLayout thirdOptionLayout, LinearLayout secondOptionLayout
            , LinearLayout fourthOptionLayout, LinearLayout firstOptionLayout, LinearLayout sixthOptionLayout
            , LinearLayout footerContainer, LinearLayout summaryContainer, LinearLayout rescheduleContainer
            , LinearLayout paymentContainer, LinearLayout actionContainer, TextView bottomActionText
            , TextView footerActionText, TextView headerActionText, TextView dateTimeText, TextView siteNameText
            , TextView statusText, TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewX = recyclerViewX;
        this.recyclerViewY = recyclerViewY;
        this.toolbarInclude = toolbarInclude;
        this.headerImage = headerImage;
        this.siteImage = siteImage;
        this.arrowImage = arrowImage;
        this.fifthOptionLayout = fifthOptionLayout;
        this.seventhOptionLayout = seventhOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.fourthOptionLayout = fourthOptionLayout;
        this.firstOptionLayout = firstOptionLayout;
        this.sixthOptionLayout = sixthOptionLayout;
        this.rescheduleContainer = rescheduleContainer;
        this.paymentContainer = paymentContainer;
        this.actionContainer = actionContainer;
        this.bottomActionText = bottomActionText;
        this.footerActionText = footerActionText;
        this.headerActionText = headerActionText;
        this.dateTimeText = dateTimeText;
        this.siteNameText = siteNameText;
        this.statusText = statusText;
        this.addressText = addressText;
    }

    /**
     * Returns the stored reference directly; it is null until a subclass assigns the field.
     */
    public Booking getBooking() {
        return booking;
    }

    /**
     * Concrete setters in this package store the value, set a dirty bit under the binding's lock,
     * notify the property id and call requestRebind. Views therefore change on the next binding
     * pass, not at once.
     */
    public abstract void setBooking(Booking booking);

    public abstract void setBookingDetailsViewModel(BookingDetailsViewModel bookingDetailsViewModel);

}
