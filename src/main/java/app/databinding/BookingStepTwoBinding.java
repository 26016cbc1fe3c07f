package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.other.CreateBooking;

/**
 * Base binding for the second booking step. Constructor names differ from field names in several
 * places.
 */
public abstract class BookingStepTwoBinding extends ViewDataBinding {

    protected CreateBooking booking;
    protected com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel viewModel;
    public final Button bookButton;
    public final CheckBox couponCheckbox;
    public final LoadingStateBinding loadingState;
    public final LinearLayout summaryLayout;
    public final LinearLayout footerLayout;
    public final EditText notesText;
    public final ContentGeneralBinding contentGeneral;
    public final SpinKitView loadingSpinner;
    public final LinearLayout employeeLayout;
    public final RecyclerView employeesRecycler;
    public final LinearLayout timeSlotsLayout;
    public final RecyclerView timeSlotsRecycler;
    public final TextView summaryDateText;
    public final TextView summaryTimeText;
    public final TextView summaryServiceText;
    public final TextView summaryEmployeeText;
    public final TextView summaryDurationText;
    public final TextView summaryPriceText;
    public final TextView summaryDiscountText;
    public final TextView summaryTaxText;
    public final TextView summarySubtotalText;
    public final TextView summaryTotalText;
    public final LinearLayout offerLayout;
    public final LinearLayout actionLayout;

    protected BookingStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button bookButton
            , CheckBox couponCheckbox
            , LoadingStateBinding appBarLayout
            , LinearLayout summaryLayout
            , LinearLayout footerLayout
            , EditText notesEditText
            , ContentGeneralBinding declineLayout
            , SpinKitView progressBar
            , LinearLayout employeeLayout
            , RecyclerView recyclerView
            , LinearLayout timeSlotsLayout
            , RecyclerView recyclerView1
            , TextView summaryDateText
            , TextView summaryTimeText
            , TextView summaryServiceText
            , TextView summaryEmployeeText
            , TextView summaryDurationText
            , TextView summaryPriceText
            , TextView summaryDiscountText
            , TextView summaryTaxText
            , TextView summarySubtotalText
            , TextView summaryTotalText
            , LinearLayout couponLayout
            , LinearLayout actionLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookButton = bookButton;
        this.couponCheckbox = couponCheckbox;
        // appBarLayout is stored as loadingState.
        this.loadingState = appBarLayout;
        this.summaryLayout = summaryLayout;
        this.footerLayout = footerLayout;
        this.notesText = notesEditText;
        // declineLayout is stored as contentGeneral.
        this.contentGeneral = declineLayout;
        // progressBar is stored as loadingSpinner.
        this.loadingSpinner = progressBar;
        this.employeeLayout = employeeLayout;
        // The two recycler parameters are told apart only by order. recyclerView holds employees
        // and recyclerView1 holds time slots.
        this.employeesRecycler = recyclerView;
        this.timeSlotsLayout = timeSlotsLayout;
        this.timeSlotsRecycler = recyclerView1;
        this.summaryDateText = summaryDateText;
        this.summaryTimeText = summaryTimeText;
        this.summaryServiceText = summaryServiceText;
        this.summaryEmployeeText = summaryEmployeeText;
        this.summaryDurationText = summaryDurationText;
        this.summaryPriceText = summaryPriceText;
        this.summaryDiscountText = summaryDiscountText;
        this.summaryTaxText = summaryTaxText;
        this.summarySubtotalText = summarySubtotalText;
        this.summaryTotalText = summaryTotalText;
        // couponLayout is stored as offerLayout. Callers that pass arguments by position must keep
        // this order.
        this.offerLayout = couponLayout;
        this.actionLayout = actionLayout;
    }

    public abstract void setBooking(CreateBooking booking);

    public abstract void setViewModel(com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel viewModel);
}
