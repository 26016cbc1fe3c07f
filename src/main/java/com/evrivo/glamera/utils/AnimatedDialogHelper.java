/*
 * Builds confirmation dialogs in two steps. The Builder writes title, message, button texts,
 * colours and listeners straight into a new DialogFragment, and show adds that fragment to the
 * activity's fragment manager. The fragment creates an AlertDialog in onCreateDialog and wires
 * buttons and colours in onStart, once the dialog's views exist.
 */
package com.evrivo.glamera.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.evrivo.gentel_man.R;

/**
 * The app's confirmation dialogs: a title, a message, a positive and a negative button, shown as a
 * dialog fragment that can pop in with an animation. A button's listener gets the dialog and
 * decides when it closes; a button without a listener just closes it.
 */
public final class AnimatedDialogHelper {
    private AnimatedDialogHelper() {
    }

    public interface OnDialogClickListener {
        /**
         * Receives the fragment so the listener can dismiss it when it is done.
         */
        void onClick(DialogFragment dialog);
    }

    public static class Builder {
        private final Activity activity;
        /**
         * One fragment per builder, created up front and filled in place by every setter.
         */
        private final DialogFragment dialog = new DialogFragment();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(int titleRes) {
            return setTitle(activity.getString(titleRes));
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setMessage(int messageRes) {
            return setMessage(activity.getString(messageRes));
        }

        public Builder setMessage(String message) {
            dialog.message = message;
            return this;
        }

        public Builder setMessageColor(int color) {
            dialog.messageColor = color;
            return this;
        }

        /**
         * The positive text comes from a string resource, while the negative text is passed as a
         * String.
         */
        public Builder setPositiveButton(int textRes, OnDialogClickListener listener) {
            dialog.positiveText = activity.getString(textRes);
            dialog.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButtonColor(int color) {
            dialog.positiveColor = color;
            return this;
        }

        public Builder setNegativeButton(String text, OnDialogClickListener listener) {
            dialog.negativeText = text;
            dialog.negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            // Set on the fragment, which applies it to the dialog it creates.
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setAnimationEnabled(boolean enabled) {
            dialog.animated = enabled;
            return this;
        }

        public DialogFragment show() {
            // The activity must be a FragmentActivity, or this cast throws ClassCastException.
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "animatedDialog");
            return dialog;
        }
    }

    public static class DialogFragment extends androidx.fragment.app.DialogFragment {
        String title;
        String message;
        /**
         * Colours are Integer so that null keeps the dialog's default colour.
         */
        Integer messageColor;
        String positiveText;
        Integer positiveColor;
        OnDialogClickListener positiveListener;
        String negativeText;
        OnDialogClickListener negativeListener;
        boolean animated;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message);
            // A button exists only when its text was set; the null listeners here are replaced in
            // onStart.
            if (positiveText != null) builder.setPositiveButton(positiveText, null);
            if (negativeText != null) builder.setNegativeButton(negativeText, null);
            AlertDialog dialog = builder.create();
            if (animated && dialog.getWindow() != null) {
                // Set on the window before the dialog is shown, so the pop animation is used as it
                // appears.
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPopAnimation;
            }
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            // getDialog is null when no dialog was created; then nothing is wired.
            AlertDialog dialog = (AlertDialog) getDialog();
            if (dialog == null) return;
            // Set here, after the dialog is shown, so a click runs the listener instead of closing.
            Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            // getButton returns null for a button whose text was never set.
            if (positive != null) {
                if (positiveColor != null) positive.setTextColor(positiveColor);
                positive.setOnClickListener(v -> onButton(positiveListener));
            }
            Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (negative != null) negative.setOnClickListener(v -> onButton(negativeListener));
            TextView messageView = dialog.findViewById(android.R.id.message);
            if (messageView != null && messageColor != null) messageView.setTextColor(messageColor);
        }

        private void onButton(OnDialogClickListener listener) {
            // Example: a listener that starts a request can leave the dialog open and call dismiss
            // itself when the request ends.
            if (listener != null) listener.onClick(this);
            else dismiss();
        }
    }
}
