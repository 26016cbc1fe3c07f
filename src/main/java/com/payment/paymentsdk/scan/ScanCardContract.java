/*
 * Launches a card-scanning screen and turns its result into CardData, or null. The input string is
 * ignored, and only an OK result that carries a card produces data. The scanner's card number is
 * required, because a null number would make the CardData constructor throw.
 */
package com.payment.paymentsdk.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.contract.ActivityResultContract;

import cards.pay.paycardsrecognizer.sdk.Card;
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent;

import kotlin.jvm.internal.Intrinsics;

import com.payment.paymentsdk.model.CardData;

public final class ScanCardContract extends ActivityResultContract<String, CardData> {
    @Override
    public Intent createIntent(Context context, String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The Intent comes from the scanner library's builder with default settings, and nothing
        // from the input string is added.
        Intent intent = new ScanCardIntent.Builder(context).build();
        Intrinsics.checkNotNullExpressionValue(intent, "ScanCardIntent.Builder(context).build()");
        return intent;
    }

    @Override
    public CardData parseResult(int resultCode, Intent intent) {
        Log.d("payment_sdk_Logs", "parseResult: ");
        if (resultCode==Activity.RESULT_OK) {
            Card result = null;
            if (intent!=null) {
                // The card is read from the extra keyed RESULT_PAYCARDS_CARD, and it stays null
                // when the key is absent.
                result = intent.getParcelableExtra("RESULT_PAYCARDS_CARD");
            }
            // Logs only the redacted form of the number.
            Log.d("payment_sdk_Logs", "parseResult: "+(result!=null? result.getCardNumberRedacted():null));
            // A missing holder or expiry is passed on as a real null; an OK without a card gives
            // null, as a cancelled scan does.
            return result==null? null : new CardData(
                    result.getCardHolderName(),
                    result.getCardNumber(),
                    result.getExpirationDate()
            );
        } else {
            // Any other result code, such as a cancelled scan, maps to null.
            return null;
        }
    }
}
