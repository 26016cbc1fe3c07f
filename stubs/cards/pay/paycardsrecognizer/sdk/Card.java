// Stand-in for PayCards recognizer's Card (cards.pay:paycardsrecognizer, not served): the scanned
// card, a Parcelable with its number, holder and expiry, and the number with all but the last four digits hidden.
package cards.pay.paycardsrecognizer.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class Card implements Parcelable {
    private final String cardNumber;
    private final String cardHolderName;
    private final String expirationDate;

    public Card(String cardNumber, String cardHolderName, String expirationDate) {
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.expirationDate = expirationDate;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getCardNumberRedacted() {
        if (cardNumber == null) {
            return null;
        }
        StringBuilder redacted = new StringBuilder(cardNumber);
        int shown = 0;
        for (int i = redacted.length() - 1; i >= 0; i--) {
            if (Character.isDigit(redacted.charAt(i)) && ++shown > 4) {
                redacted.setCharAt(i, '•');
            }
        }
        return redacted.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(cardHolderName);
        dest.writeString(expirationDate);
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
