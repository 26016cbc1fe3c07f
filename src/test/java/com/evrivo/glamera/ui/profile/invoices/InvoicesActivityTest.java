/*
 * Checks the invoices list and opening one invoice. The list loads for a signed-in client, and
 * tapping an invoice starts the detail screen. That screen is then launched with the intent and
 * checked for its services and amounts. valueUnder reads each amount from the view right after its
 * label in the same parent.
 */
package com.evrivo.glamera.ui.profile.invoices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivo.gentel_man.R;

import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J36: the backend's invoices are listed; a tap opens that invoice with its services. */
@RunWith(RobolectricTestRunner.class)
public class InvoicesActivityTest {

    @Test
    public void listsInvoicesAndOpensOneWithItsServices() {
        // Invoices belong to a signed-in client.
        AppRun.signIn(AppRun.backend());
        InvoicesActivity list = AppRun.launch(InvoicesActivity.class);
        AppRun.await("the invoices", () -> AppRun.shows(list, "Nour Spa & Wellness"));

        // One invoice's name confirms the list loaded; a different invoice is the one tapped.
        tap(list, "Classic Cut Barbers");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(InvoicesDetailActivity.class.getName(), next.getComponent().getClassName());
        InvoicesDetailActivity detail = AppRun.launch(InvoicesDetailActivity.class, next);
        // Waits for both a service line and an amount, since the detail loads from the backend.
        AppRun.await("the invoice", () -> AppRun.shows(detail, "Kids haircut") && AppRun.shows(detail, "9.82 EGP"));
        // each amount stands under its own label
        assertEquals("0.0 EGP", valueUnder(detail, R.string.discounts));
        // The total is read under its own label, apart from the discounts line.
        assertEquals("80.0 EGP", valueUnder(detail, R.string.total_price));
    }

    /** The text of the view that follows the label. */
    private static String valueUnder(Activity screen, int label) {
        View labelView = AppRun.find(screen.getWindow().getDecorView(), screen.getString(label));
        ViewGroup parent = (ViewGroup) labelView.getParent();
        // Reads the sibling right after the label; for example, a label at index 2 of its parent
        // gives child 3.
        return ((TextView) parent.getChildAt(parent.indexOfChild(labelView) + 1)).getText().toString();
    }

    /** Taps the view showing the text, through the row that takes the click. */
    private static void tap(Activity screen, String text) {
        View v = AppRun.find(screen.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        // The climb above stops at the first clickable ancestor, the invoice row.
        v.performClick();
    }
}
