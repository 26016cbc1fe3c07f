/*
 * Wraps a Currency so it can be passed through an Android Parcel, writing and reading its three
 * package-private fields directly. An IdentityCollection gives each instance an integer id, so a
 * Currency already written in the same pass is stored as just that id. On reading, ids map back to
 * the same object. CREATOR builds the wrapper from a Parcel, and getParcel returns the wrapped
 * Currency.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Currency$$Parcelable implements Parcelable, ParcelWrapper<Currency> {
    private Currency currency;

    public static final Parcelable.Creator<Currency$$Parcelable> CREATOR = new Parcelable.Creator<Currency$$Parcelable>() {
        @Override
        public Currency$$Parcelable createFromParcel(Parcel parcel) {
            return new Currency$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Currency$$Parcelable[] newArray(int size) {
            return new Currency$$Parcelable[size];
        }
    };

    public Currency$$Parcelable(Currency currency) {
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh IdentityCollection, so shared instances are only
        // detected within one writeToParcel call.
        write(currency, parcel, flags, new IdentityCollection());
    }

    public static void write(Currency currency, Parcel parcel, int flags,
                             IdentityCollection identityCollection) {
        // A result of -1 means this instance has not yet been written in this pass.
        int identity = identityCollection.getKey(currency);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Registers the instance first, then writes its id followed by AccountSetupId, Id and
            // Name. read must consume them in exactly this order.
            int nextId = identityCollection.put(currency);
            parcel.writeInt(nextId);
            parcel.writeInt(currency.AccountSetupId);
            parcel.writeInt(currency.Id);
            parcel.writeString(currency.Name);
        }
    }

    public static Currency read(Parcel parcel,
                                IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known id refers to an instance that has already been read or is still being built.
        if (identityCollection.containsKey(identity)) {
            // A reserved id means the instance is still under construction, so returning it would
            // hand out a half-filled object.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Currency) identityCollection.get(identity);
        }
        // Reserving a slot first lets a nested reference back to this id be detected as a loop.
        int nextId = identityCollection.reserve();
        Currency readCurrency;
        Currency currency = new Currency();
        identityCollection.put(nextId, currency);
        currency.AccountSetupId = parcel.readInt();
        currency.Id = parcel.readInt();
        currency.Name = parcel.readString();
        readCurrency = currency;
        // Also stores the object under the id read from the parcel, so later references in the
        // stream resolve to it.
        identityCollection.put(identity, readCurrency);
        return readCurrency;
    }

    @Override
    public Currency getParcel() {
        return currency;
    }
}
