/*
 * Immutable value holding a card's holder name, number and expiry, with equality and hashing over
 * all three fields and a one-line text form for display.
 */
package com.payment.paymentsdk.model;

import kotlin.jvm.internal.Intrinsics;

public final class CardData {
    private final String holderName;
    private final String cardNumber;
    private final String expiry;

    public CardData(String holderName, String cardNumber, String expiry) {
        this.holderName = holderName;
        this.cardNumber = cardNumber;
        this.expiry = expiry;
        // The non-null check runs only after the fields are set, and it covers only the card
        // number, so the holder name and expiry may be null.
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
    }

    public final String getCardNumber() {
        return cardNumber;
    }

    public final String getExpiry() {
        return expiry;
    }

    public final String getHolderName() {
        return holderName;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardData)) return false;

        CardData cardData = (CardData) other;

        // Intrinsics.areEqual handles nulls, so two cards that both lack a holder name or expiry
        // still compare equal on that field.
        if (!Intrinsics.areEqual(holderName, cardData.holderName)) return false;
        if (!Intrinsics.areEqual(cardNumber, cardData.cardNumber)) return false;
        return Intrinsics.areEqual(expiry, cardData.expiry);
    }

    @Override
    public int hashCode() {
        // Null fields hash to 0, matching the null-tolerant equals, so equal cards always give
        // equal hashes.
        int result = holderName != null ? holderName.hashCode() : 0;
        result = 31 * result + (cardNumber != null ? cardNumber.hashCode() : 0);
        result = 31 * result + (expiry != null ? expiry.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return holderName + "" + "  his card number is " + cardNumber + " and expires in " + expiry;
    }
}
