/*
 * Shows a blurred, full-screen confirmation dialog with a booking's salon image, name and date,
 * and tells a registered listener when the user confirms the cancellation. The caller sets the
 * booking and the listener before showing the dialog. onCreateDialog then inflates the layout,
 * binds the views through ButterKnife and fills them. onStart stretches the window, or dismisses
 * the dialog when no booking was set, and onDestroyView releases the bindings. Only the two
 * buttons or back close it, because outside taps are ignored.
 */
package com.evrivo.glamera.ui.booking.booking_list.cancel_booking;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.utils.ImageUtils;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

public class CancelBookingPopUp extends SupportBlurDialogFragment {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_salon_name)
    TextView tvSalonName;
    @BindView(R.id.iv_salon_image)
    RoundedImageView ivSalonImage;


    /**
     * Receives the confirmation once the cancel button is pressed; it is set through
     * setCancelListener before the dialog is shown.
     */
    private CancelOrderListener cancelListener;
    private Unbinder unbinder;
    private Booking booking;


    /**
     * Leaves the views empty when booking is missing, as after the framework recreates the fragment;
     * onStart then dismisses the dialog.
     */
    private void showBookingDetails() {
        if (booking == null) {
            return;
        }
        ImageUtils.loadImage(ivSalonImage, booking.getImagePath(), null);
        // Builds text shaped like "<date> <at-word> <time>", joining the formatted date, the
        // localized at-string and the formatted time with single spaces.
        tvDate.setText(booking.getDateFormatted() + " " + getResources().getString(R.string.at) + " " + booking.getTimeFormatted());
        tvSalonName.setText(booking.getSiteName());
    }

    public void setCancelListener(CancelOrderListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * These settings are read by the blur dialog library: the action bar stays unblurred, and the
     * content behind the dialog is dimmed.
     */
    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    @Override
    protected boolean isDimmingEnable() {
        return true;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        // RenderScript blur is only enabled from API 22 (Android 5.1) on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return false;
        } else {
            return true;
        }
    }

    @OnClick(R.id.btn_cancel_order)
    void onCancelOrderClicked() {
        dismiss();
        cancelListener.onCancelConfirmed();
    }

    @OnClick(R.id.btn_close)
    void onCloseClicked() {
        dismiss();
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        // Inflated with no parent because the AlertDialog supplies the container, which is why the
        // InflateParams lint warning is suppressed.
        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_up_cancel_booking, null);
        // Binding must come before showBookingDetails, which writes into the bound views; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        builder.setView(view);

        final Dialog dialog = builder.create();
        // The title feature is removed before the dialog is shown, because window features cannot
        // be requested once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background and corners show
            // instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        showBookingDetails();

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a booking, as when the system restores the fragment, the dialog closes itself
        // right after starting.
        if (booking == null) {
            dismiss();
            return;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to full width and height, overriding the size the
            // AlertDialog chose.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Must be called before the dialog is created, because the views are filled only in
     * onCreateDialog and later calls do not refresh them.
     */
    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public interface CancelOrderListener {
        void onCancelConfirmed();
    }
}
