/*
 * Shows a blurred pop-up where the user types or edits a booking note. onCreateDialog builds the
 * dialog, binds its views and pre-fills the field with any note given through setNote. The
 * positive button either shows a message or hands the trimmed note to the listener and closes.
 * setNote, setListener and setActivity take effect only if called before the dialog is built,
 * because the fields are read only then and nothing here saves them.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two.add_note;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.utils.DeviceUtils;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

public class AddBookingNotePopUp extends SupportBlurDialogFragment {
    private Unbinder unbinder;
    @BindView(R.id.et_note)
    EditText etNote;
    private AddBookingNotePopUp.Listener listener;
    private Activity activity;
    private String note;

    public interface Listener {
        void onNoteSubmitted(String note);
    }


    public void setListener(AddBookingNotePopUp.Listener listener) {
        this.listener = listener;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        // Get the layout inflater
        @SuppressLint("InflateParams") View dialogView = getActivity().getLayoutInflater().inflate(R.layout.pop_up_add_booking_note, null);
        // Binding must happen before etNote is read below, and the returned Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, dialogView);
        alertDialogBuilder.setView(dialogView);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside does not close the dialog, so it closes through the two buttons or the
        // system back action.
        alertDialog.setCanceledOnTouchOutside(false);
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);

        // A null or empty note leaves the layout's own text in the field.
        if (note != null && !note.isEmpty())
            etNote.setText(note);

        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears etNote and the button listeners, and a second call on the same Unbinder
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_negative)
    void onNegativeClicked() {
        dismiss();

    }

    @OnClick(R.id.btn_positive)
    void onPositiveClicked() {

        // Whitespace-only input counts as empty: "   " trims to "", shows the message and keeps
        // the dialog open.
        if (etNote.getText().toString().trim().isEmpty()) {
            DeviceUtils.showMessage(activity, getResources().getString(R.string.empty_booking_note));
        } else {
            // The listener is not restored when the fragment is recreated, so the note is only
            // delivered when setListener has been called on this instance.
            if (listener != null)
                listener.onNoteSubmitted(etNote.getText().toString().trim());
            dismiss();
        }

    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        // RenderScript blurring is turned on only for API 22 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
