/*
 * Static helpers shared by screens for hiding the soft keyboard and swapping the fragment shown in
 * a container.
 */
package com.evrivo.glamera.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Activity helpers: the soft keyboard and fragment swaps.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the window's decor view lends its token, so the keyboard still
        // gets hidden.
        if (focus == null) focus = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void replaceFragment(AppCompatActivity activity, Fragment fragment, int containerId,
                                       boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        // Added with a null back-stack name; back then undoes the replace and shows the previous
        // fragment.
        if (addToBackStack) transaction.addToBackStack(null);
        // commit throws IllegalStateException if it is called after the activity has saved its
        // state.
        transaction.commit();
    }
}
