/*
 * Holds the booking and the listener that the caller sets before showing the dialog. When the
 * dialog is created, the booking fills in the salon image, name and date line, and a rating bar
 * listener stores the chosen stars in a field. Tapping rate checks that field, passes the booking
 * id, the rated account id, the stars and the comment to the listener, then closes. Tapping close
 * dismisses without a rating.
 */
package com.evrivo.glamera.ui.main.rate_provider;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.utils.ImageUtils;
import com.willy.ratingbar.BaseRatingBar;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

/**
 * Blurred dialog that asks the client to rate a booking: the salon, the date and time, stars and a
 * comment. A rating goes to the listener, which sends it. setBooking must be called before the
 * dialog is shown.
 */
public class RateProviderPopUp extends SupportBlurDialogFragment {

    private Booking booking;
    private OnRateListener onRateListener;
    /**
     * Starts at 0 and is updated on every rating bar change; 0 is read as no rating chosen.
     */
    private float rating;

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public void setOnRateListener(OnRateListener onRateListener) {
        this.onRateListener = onRateListener;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Re-created with its screen the pop-up has lost its booking; the home tab checks again.
        if (booking == null) {
            dismissAllowingStateLoss();
            // A dialog is still returned, as onCreateDialog must return one, but it is already
            // dismissed.
            return super.onCreateDialog(savedInstanceState);
        }
        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.pop_up_rate_provider, null);
        ImageUtils.loadImage(dialogView.findViewById(R.id.iv_salon_image), booking.getImagePath(), null);
        ((TextView) dialogView.findViewById(R.id.tv_salon_name)).setText(booking.getSiteName());
        ((TextView) dialogView.findViewById(R.id.tv_date)).setText(
                booking.getDateFormatted() + " " + getString(R.string.at) + " " + booking.getTimeFormatted());
        ((BaseRatingBar) dialogView.findViewById(R.id.rating_bar))
                .setOnRatingChangeListener((ratingBar, value, fromUser) -> rating = value);
        EditText commentInput = dialogView.findViewById(R.id.et_comment);
        dialogView.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        dialogView.findViewById(R.id.btn_rate).setOnClickListener(v -> onRateClicked(commentInput.getText().toString()));

        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setView(dialogView).create();
        // Touches outside the dialog do not close it, so the dialog closes only through its own
        // buttons or dismiss.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // The window background is made transparent so only the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    /** No stars chosen: the dialog stays open and says so. */
    private void onRateClicked(String comment) {
        if (rating == 0) {
            Toast.makeText(requireContext(), R.string.empty_rate, Toast.LENGTH_SHORT).show();
            return;
        }
        // The listener must be set before a rating is sent, or this call throws a
        // NullPointerException.
        onRateListener.onRate(booking.getId(), booking.getAccountSetupId(), rating, comment);
        dismiss();
    }

    public interface OnRateListener {
        void onRate(int bookingId, int ratedAccountSetupId, float rankValue, String comment);
    }
}
