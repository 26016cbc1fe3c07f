/*
 * Covers three parts of the payment SDK. The scan contract turns an OK result that carries a card
 * extra into CardData, and gives null for a cancel or for an OK with no intent. The string list
 * adapter shows a string in android.R.id.text1 and reports the tapped item through its callback,
 * and it treats a null list as empty. The repository factory gives its repository to the view
 * model it builds, both for RepositoryViewModel and for ViewModel itself, and refuses any other
 * class.
 */
package com.payment.paymentsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import org.robolectric.RuntimeEnvironment;

import cards.pay.paycardsrecognizer.sdk.Card;
import com.payment.paymentsdk.model.CardData;
import com.payment.paymentsdk.model.StringListAdapter;
import com.payment.paymentsdk.core.crypto.Encryptor;
import com.payment.paymentsdk.repository.EncryptedRepository;
import com.payment.paymentsdk.scan.ScanCardContract;
import com.payment.paymentsdk.secure.viewmodel.RepositoryViewModel;
import com.payment.paymentsdk.viewmodel.RepositoryViewModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentSdkTest {

    @Test
    public void scanResultBecomesCardData() {
        ScanCardContract contract = new ScanCardContract();
        Intent result = new Intent().putExtra("RESULT_PAYCARDS_CARD",
                new Card("4111 1111 1111 1111", "JANE DOE", "12/29"));
        // Card takes its values as number, holder, expiry, while CardData takes holder, number,
        // expiry, so the order differs between the two.
        assertEquals(new CardData("JANE DOE", "4111 1111 1111 1111", "12/29"),
                contract.parseResult(Activity.RESULT_OK, result));
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, result));
        // an OK without a card gives no card data, not the text "null"
        assertNull(contract.parseResult(Activity.RESULT_OK, null));
    }

    @Test
    public void listAdapterBindsItsStringsAndReportsThePickedOne() {
        List<String> picked = new ArrayList<>();
        StringListAdapter adapter = new StringListAdapter(Arrays.asList("Visa", "Mada", "Amex"), picked::add);
        // An AppCompat theme is wrapped around the application so the item is inflated with a
        // themed context.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        StringListAdapter.ItemHolder holder = adapter.onCreateViewHolder(parent, 0);
        // Binding position 1 puts the second string, Mada, into the holder, and the click below
        // must report exactly that string.
        adapter.onBindViewHolder(holder, 1);

        assertEquals(3, adapter.getItemCount());
        assertEquals("Mada", ((TextView) holder.itemView.findViewById(android.R.id.text1)).getText().toString());
        holder.itemView.performClick();
        assertEquals(Arrays.asList("Mada"), picked);
        // Here the adapter gets a null list, and its count is zero instead of an exception.
        assertEquals(0, new StringListAdapter(null, picked::add).getItemCount());
    }

    @Test
    public void factoryBuildsOnlyTheRepositoryViewModel() {
        EncryptedRepository repository = new EncryptedRepository(new Encryptor());
        RepositoryViewModelFactory factory = new RepositoryViewModelFactory(repository);
        assertSame(repository, factory.create(RepositoryViewModel.class).getRepository());
        // Asking for the base ViewModel class still gives a RepositoryViewModel holding the same
        // repository.
        assertSame(repository, ((RepositoryViewModel) factory.create(ViewModel.class)).getRepository());
        assertThrows(IllegalArgumentException.class, () -> factory.create(CardViewModel.class));
    }

    /**
     * A view model class the factory has no case for, used to check the refusal.
     */
    public static class CardViewModel extends ViewModel {
    }
}
