// Stand-in for the PayTabs payment SDK's EncryptedStorage (com.paytabs:payment-sdk, not served):
// strings kept in SharedPreferences only in encrypted form, sealed and opened by its Encryptor.
package com.payment.paymentsdk.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.payment.paymentsdk.core.crypto.Encryptor;

public class EncryptedStorage {
    private static final String FILE = "payment_sdk_secure";
    private final Encryptor encryptor;

    public EncryptedStorage(Encryptor encryptor) {
        this.encryptor = encryptor;
    }

    public void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, encryptor.encrypt(value));
        }
        editor.apply();
    }

    /** The stored value, or null when none is stored under the key. */
    public String getString(Context context, String key) {
        String sealed = prefs(context).getString(key, null);
        return sealed == null ? null : encryptor.decrypt(sealed);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
