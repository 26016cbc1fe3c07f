/*
 * Moves a ProviderSubTag across an Android Parcel with the Parceler runtime. CREATOR and
 * writeToParcel are the Android entry points, and both hand off to the static read and write.
 * These walk the fields in one fixed order and share an IdentityCollection, so an object met twice
 * is sent once and read back as one instance. Nested PackageService entries go through
 * PackageService$$Parcelable with the same identity map.
 */
package com.evrivo.glamera.data.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrivo.glamera.data.model.api.PackageService;
import com.evrivo.glamera.data.model.api.PackageService$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class ProviderSubTag$$Parcelable implements Parcelable, ParcelWrapper<ProviderSubTag> {
    /**
     * Each top-level read starts with a fresh IdentityCollection, so identities are resolved only
     * within a single parcel.
     */
    public static final Parcelable.Creator<ProviderSubTag$$Parcelable> CREATOR = new Parcelable.Creator<ProviderSubTag$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public ProviderSubTag$$Parcelable createFromParcel(Parcel parcel) {
            return new ProviderSubTag$$Parcelable(ProviderSubTag$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public ProviderSubTag$$Parcelable[] newArray(int size) {
            return new ProviderSubTag$$Parcelable[size];
        }
    };
    private ProviderSubTag providerSubTag$$0;

    public ProviderSubTag$$Parcelable(ProviderSubTag providerSubTag) {
        this.providerSubTag$$0 = providerSubTag;
    }

    /**
     * Reads back what write produced, field for field and in the same order; a change to the order
     * or types in one method must be made in the other, or every later field is read from the
     * wrong bytes.
     */
    public static ProviderSubTag read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        // A known identity returns the stored instance without reading more, which matches write
        // sending only the key for an object it has already seen; a slot that is reserved but not
        // yet filled means a loop and raises an exception.
        if (parcelIdentityMap.containsKey(identity)) {
            if (parcelIdentityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProviderSubTag) parcelIdentityMap.get(identity);
        }
        // The empty instance is put into the reserved slot before any field is read, and is stored
        // again under the read identity once all fields are set.
        int reservation = parcelIdentityMap.reserve();
        ProviderSubTag providerSubTag = new ProviderSubTag();
        parcelIdentityMap.put(reservation, providerSubTag);
        // A count of -1 marks a null list, which yields null and skips the loop, while 0 yields an
        // empty list; for example the stream 2, "a", "b" gives images ["a", "b"].
        int imageCount = parcel.readInt();
        ArrayList imageList = imageCount < 0 ? null : new ArrayList(imageCount);
        for (int index = 0; index < imageCount; index++) {
            imageList.add(parcel.readString());
        }
        providerSubTag.images = imageList;
        providerSubTag.bookingServiceId = parcel.readInt();
        // Booleans travel as ints, and only 1 reads as true, matching the 1 or 0 that write sends.
        providerSubTag.isOffer = parcel.readInt() == 1;
        providerSubTag.description = parcel.readString();
        providerSubTag.minimumDeposit = parcel.readDouble();
        providerSubTag.isServiceHaveOffer = parcel.readInt() == 1;
        providerSubTag.isPackage = parcel.readInt() == 1;
        providerSubTag.title = parcel.readString();
        providerSubTag.duration = parcel.readString();
        providerSubTag.newPriceAfterOffer = parcel.readDouble();
        providerSubTag.offerSettingID = parcel.readInt();
        // Package services use the same -1 null marker, and each element is read by
        // PackageService$$Parcelable with the shared identity map.
        int packageServiceCount = parcel.readInt();
        ArrayList packageServiceList = packageServiceCount < 0 ? null : new ArrayList(packageServiceCount);
        for (int index = 0; index < packageServiceCount; index++) {
            packageServiceList.add(PackageService$$Parcelable.read(parcel, parcelIdentityMap));
        }
        providerSubTag.packageServices = packageServiceList;
        providerSubTag.price = parcel.readDouble();
        providerSubTag.ServiceTaxRate = parcel.readInt();
        providerSubTag.providerID = parcel.readInt();
        providerSubTag.isSelected = parcel.readInt() == 1;
        providerSubTag.offerID = parcel.readInt();
        providerSubTag.currency = parcel.readString();
        providerSubTag.id = parcel.readInt();
        providerSubTag.providerName = parcel.readString();
        providerSubTag.offerTitle = parcel.readString();
        parcelIdentityMap.put(identity, providerSubTag);
        return providerSubTag;
    }

    /**
     * getKey gives -1 for an object not yet in the map. Any other key means the object was written
     * earlier in this parcel, so only that key is sent and read returns the earlier instance.
     */
    public static void write(ProviderSubTag providerSubTag, Parcel parcel, int flags, IdentityCollection parcelIdentityMap) {
        int key = parcelIdentityMap.getKey(providerSubTag);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put registers the object and returns the identity that read will see first.
        parcel.writeInt(parcelIdentityMap.put(providerSubTag));
        // A null list is written as size -1 so that read can tell it apart from an empty one.
        if (providerSubTag.images == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(providerSubTag.images.size());
            Iterator<String> imageIterator = providerSubTag.images.iterator();
            while (imageIterator.hasNext()) {
                parcel.writeString(imageIterator.next());
            }
        }
        parcel.writeInt(providerSubTag.bookingServiceId);
        parcel.writeInt(providerSubTag.isOffer ? 1 : 0);
        parcel.writeString(providerSubTag.description);
        parcel.writeDouble(providerSubTag.minimumDeposit);
        parcel.writeInt(providerSubTag.isServiceHaveOffer ? 1 : 0);
        parcel.writeInt(providerSubTag.isPackage ? 1 : 0);
        parcel.writeString(providerSubTag.title);
        parcel.writeString(providerSubTag.duration);
        parcel.writeDouble(providerSubTag.newPriceAfterOffer);
        parcel.writeInt(providerSubTag.offerSettingID);
        if (providerSubTag.packageServices == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(providerSubTag.packageServices.size());
            Iterator<PackageService> packageServiceIterator = providerSubTag.packageServices.iterator();
            while (packageServiceIterator.hasNext()) {
                PackageService$$Parcelable.write(packageServiceIterator.next(), parcel, flags, parcelIdentityMap);
            }
        }
        parcel.writeDouble(providerSubTag.price);
        parcel.writeInt(providerSubTag.ServiceTaxRate);
        parcel.writeInt(providerSubTag.providerID);
        parcel.writeInt(providerSubTag.isSelected ? 1 : 0);
        parcel.writeInt(providerSubTag.offerID);
        parcel.writeString(providerSubTag.currency);
        parcel.writeInt(providerSubTag.id);
        parcel.writeString(providerSubTag.providerName);
        parcel.writeString(providerSubTag.offerTitle);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // kf.ParcelWrapper
    public ProviderSubTag getParcel() {
        return this.providerSubTag$$0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map on each call means repeated objects are shared only within one
        // writeToParcel.
        write(this.providerSubTag$$0, parcel, flags, new IdentityCollection());
    }
}
