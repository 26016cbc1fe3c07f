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
        Intent intent = new ScanCardIntent.Builder(context).build();
        Intrinsics.checkNotNullExpressionValue(intent, "ScanCardIntent.Builder(context).build()");
        return intent;
    }

    @Override
    public CardData parseResult(int resultCode, Intent intent) {
        Log.d("payment_sdk_Logs", "parseResult: ");
        // Any result code other than RESULT_OK, cancellation included, produces null.
        if (resultCode==Activity.RESULT_OK) {
            Card result = null;
            if (intent!=null) {
                result = intent.getParcelableExtra("RESULT_PAYCARDS_CARD");
            }
            // Only the redacted number is logged here.
            Log.d("payment_sdk_Logs", "parseResult: "+(result!=null? result.getCardNumberRedacted():null));
            // String.valueOf turns a missing holder or number into the text "null", so the
            // cardNumber null check in CardData always passes; only expiry can stay a real null.
            return new CardData(
                    String.valueOf(result==null? null:result.getCardHolderName()),
                    String.valueOf(result==null? null:result.getCardNumber()),
                    result==null? null:result.getExpirationDate()
            );
        } else {
            return null;
        }
    }
}
