/*
 * Final EncryptedStorage subclass that adds no behaviour of its own and only requires a non-null
 * Encryptor, which it passes to the base class.
 */
package com.payment.paymentsdk.repository;

import kotlin.jvm.internal.Intrinsics;

import com.payment.paymentsdk.core.storage.EncryptedStorage;
import com.payment.paymentsdk.core.crypto.Encryptor;

public final class EncryptedRepository extends EncryptedStorage {
    public EncryptedRepository(Encryptor encryptor) {
        super(encryptor);
        Intrinsics.checkNotNullParameter(encryptor, "encryptor");
    }
}
