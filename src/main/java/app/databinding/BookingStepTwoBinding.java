/*
 * Holds the views of the second booking step as final fields and keeps a booking model and a view
 * model as bindable variables. A subclass maps the layout and then passes every view to the
 * protected constructor, which stores each one unchanged. The two abstract setters are left for
 * that subclass, which decides how the variables are stored.
 */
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
 * Base binding for the second booking step; its fields carry the names that the concrete binding
 * and the layout's ids use.
 */
public abstract class BookingStepTwoBinding extends ViewDataBinding {

    /**
     * Last booking given to setBookingModel; protected so the subclass can read it while binding,
     * and null until it is set.
     */
    protected CreateBooking booking;
    /**
     * Bindable view model set through setViewModel; null until the subclass stores one.
     */
    protected com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel viewModel;
    public final Button submitButton;
    public final CheckBox cbVirusFree;
    /**
     * Included loading-state layout, held as its own binding object rather than as a plain view.
     */
    public final LoadingStateBinding contentGeneral;
    public final LinearLayout totalWithTaxLayout;
    public final LinearLayout taxLayout;
    public final EditText etPromoCode;
    /**
     * Included transparent toolbar, also held as a nested binding instead of a view.
     */
    public final ToolbarTransparentBinding toolbarTransparent;
    /**
     * Spinner view from the SpinKit library.
     */
    public final SpinKitView loading;
    public final LinearLayout paymentMethods;
    /**
     * The payment methods list is separate from the services list below, and each has its own
     * adapter slot.
     */
    public final RecyclerView paymentMethodsRecyclerView;
    public final LinearLayout requiredAmount;
    public final RecyclerView servicesRecyclerView;
    public final TextView tvFinalAmount;
    public final TextView tvDeliveryFees;
    public final TextView tvRemainingAmount;
    public final TextView tvRequiredAmount;
    public final TextView tvTax;
    public final TextView tvAmount;
    public final TextView tvPaidAmount;
    public final TextView tvTaxAmount;
    public final TextView tvWalletHint;
    public final TextView tvTotalWithTax;
    public final LinearLayout walletContainer;
    public final LinearLayout walletHint;

    /**
     * Argument order must match the subclass call exactly, since each one is assigned by position.
     */
    protected BookingStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button submitButton
            , CheckBox cbVirusFree
            , LoadingStateBinding contentGeneral
            , LinearLayout totalWithTaxLayout
            , LinearLayout taxLayout
            , EditText etPromoCode
            , ToolbarTransparentBinding toolbarTransparent
            , SpinKitView loading
            , LinearLayout paymentMethods
            , RecyclerView paymentMethodsRecyclerView
            , LinearLayout requiredAmount
            , RecyclerView servicesRecyclerView
            , TextView tvFinalAmount
            , TextView tvDeliveryFees
            , TextView tvRemainingAmount
            , TextView tvRequiredAmount
            , TextView tvTax
            , TextView tvAmount
            , TextView tvPaidAmount
            , TextView tvTaxAmount
            , TextView tvWalletHint
            , TextView tvTotalWithTax
            , LinearLayout walletContainer
            , LinearLayout walletHint
    ) {
        // The parent constructor has to run first, as Java requires; only after it can each final
        // view field be assigned, exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cbVirusFree = cbVirusFree;
        this.contentGeneral = contentGeneral;
        this.totalWithTaxLayout = totalWithTaxLayout;
        this.taxLayout = taxLayout;
        this.etPromoCode = etPromoCode;
        this.toolbarTransparent = toolbarTransparent;
        this.loading = loading;
        this.paymentMethods = paymentMethods;
        this.paymentMethodsRecyclerView = paymentMethodsRecyclerView;
        this.requiredAmount = requiredAmount;
        this.servicesRecyclerView = servicesRecyclerView;
        this.tvFinalAmount = tvFinalAmount;
        this.tvDeliveryFees = tvDeliveryFees;
        this.tvRemainingAmount = tvRemainingAmount;
        this.tvRequiredAmount = tvRequiredAmount;
        this.tvTax = tvTax;
        this.tvAmount = tvAmount;
        this.tvPaidAmount = tvPaidAmount;
        this.tvTaxAmount = tvTaxAmount;
        this.tvWalletHint = tvWalletHint;
        this.tvTotalWithTax = tvTotalWithTax;
        this.walletContainer = walletContainer;
        this.walletHint = walletHint;
    }

    /**
     * The setter is named setBookingModel while the field is booking; the subclass decides how the
     * value is stored and when a rebind follows.
     */
    public abstract void setBookingModel(CreateBooking booking);

    /**
     * The view model comes from the booking step two screen package; the subclass implements
     * storing it.
     */
    public abstract void setViewModel(com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel viewModel);
}
