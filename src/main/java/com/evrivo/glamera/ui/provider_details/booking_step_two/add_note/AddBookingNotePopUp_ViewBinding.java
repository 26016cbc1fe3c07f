/*
 * Wires AddBookingNotePopUp to its inflated layout. It sets the note field and makes each button's
 * click call the matching fragment method through a debouncing listener. unbind undoes all of this
 * so the views can be released.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two.add_note;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivo.gentel_man.R;

public class AddBookingNotePopUp_ViewBinding implements Unbinder {
    private AddBookingNotePopUp target;

    private View negativeButton;
    private View positiveButton;

    public AddBookingNotePopUp_ViewBinding(AddBookingNotePopUp target, View source) {
        this.target = target;

        // A missing view or a wrong type for these required ids fails at bind time, not on first
        // use.
        target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);

        negativeButton = Utils.findRequiredView(source, R.id.btn_negative, "method 'onNegativeClicked'");
        negativeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNegativeClicked();
            }
        });
        positiveButton = Utils.findRequiredView(source, R.id.btn_positive, "method 'onPositiveClicked'");
        positiveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPositiveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddBookingNotePopUp target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of touching
        // listeners that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNote = null;


        negativeButton.setOnClickListener(null);
        negativeButton = null;
        positiveButton.setOnClickListener(null);
        positiveButton = null;
    }
}
