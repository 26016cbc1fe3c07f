/*
 * The setters fill plain fields that onCreateDialog reads, so they must run before the dialog is
 * created. Nothing is stored in arguments or saved state, so a fragment the system re-creates
 * starts with a null title, subtitle and listener and an empty action list. The body is built in
 * code: an optional subtitle row, then one clickable row per action in list order.
 */
package com.evrivo.glamera.utils.action_chooser_pop_up;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.ChooserAction;

import java.util.ArrayList;
import java.util.List;

/**
 * A pop-up that offers a list of actions under a title and subtitle; picking one closes it and
 * hands the action's id to the listener.
 */
public class ActionChooserPopUp extends DialogFragment {
    private String title;
    private String subtitle;
    private List<ChooserAction> actions = new ArrayList<>();
    private ChooserListener listener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setActions(List<ChooserAction> actions) {
        this.actions = actions;
    }

    public void setOnActionSelectedListener(ChooserListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_normal);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Half padding on top and none below. Each row adds half padding above and below itself,
        // so neighbouring rows sit a full padding apart.
        list.setPadding(padding, padding / 2, padding, 0);
        if (subtitle != null) list.addView(text(context, subtitle, R.color.textSecondary, padding));
        for (ChooserAction action : actions) {
            TextView row = text(context, action.getTitle(), R.color.textPrimary, padding);
            row.setOnClickListener(v -> {
                // The pop-up closes on every pick, even when no listener is set.
                dismiss();
                if (listener != null) listener.onActionSelected(action.getId());
            });
            list.addView(row);
        }
        return new AlertDialog.Builder(context).setTitle(title).setView(list).create();
    }

    /**
     * Builds one 16sp text row in the given colour resource, with vertical padding only;
     * horizontal spacing comes from the list's own padding.
     */
    private static TextView text(Context context, String text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(ContextCompat.getColor(context, color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(0, padding / 2, 0, padding / 2);
        return view;
    }

    public interface ChooserListener {
        void onActionSelected(int actionId);
    }
}
