/*
 * Writes a PackageService into an Android Parcel and reads it back. write records a new identity
 * from the IdentityCollection, then Price, NameEn, PackageId, Id, BookingMinutes, OffersSettingId
 * and NameAr. read consumes exactly that order, so a field added to one method must be added at
 * the same position in the other. CREATOR and writeToParcel each use a new IdentityCollection,
 * while the static read and write accept one so an outer parcel can share it.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PackageService$$Parcelable
        implements Parcelable, ParcelWrapper<PackageService> {
    private PackageService packageService;

    public static final Creator<PackageService$$Parcelable> CREATOR = new Creator<PackageService$$Parcelable>() {


        public PackageService$$Parcelable createFromParcel(Parcel parcel) {
            // Wraps the rebuilt PackageService so callers get it back through getParcel.
            return new PackageService$$Parcelable(PackageService$$Parcelable.read(parcel, new IdentityCollection()));
        }


        public PackageService$$Parcelable[] newArray(int size) {
            return new PackageService$$Parcelable[size];
        }
    };

    public PackageService$$Parcelable(PackageService packageService) {
        this.packageService = packageService;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(packageService, parcel, flags, new IdentityCollection());
    }


    /**
     * 0 declares that the written data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }


    public PackageService getParcel() {
        return packageService;
    }

    public static PackageService read(Parcel parcel, IdentityCollection identityCollection) {
        PackageService result;

        int identity = parcel.readInt();
        // A known, finished identity returns the earlier instance; a reserved one means the object
        // is mid-construction, and reading throws.
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) {
                return (PackageService) identityCollection.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        PackageService packageService = new PackageService();
        // The instance is stored under a reserved key before its fields are read, then under the
        // parcel's identity once it is complete.
        int reservation = identityCollection.reserve();
        identityCollection.put(reservation, packageService);
        packageService.Price = parcel.readDouble();
        packageService.NameEn = parcel.readString();
        packageService.PackageId = parcel.readInt();
        packageService.Id = parcel.readInt();
        packageService.BookingMinutes = parcel.readInt();
        packageService.OffersSettingId = parcel.readInt();
        packageService.NameAr = parcel.readString();
        identityCollection.put(identity, packageService);
        result = packageService;
        return result;
    }

    public static void write(PackageService packageService, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(packageService);
        // If the object was already written with this collection, only its identity is emitted, so
        // read returns the same instance.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(packageService));
        parcel.writeDouble(packageService.Price);
        parcel.writeString(packageService.NameEn);
        parcel.writeInt(packageService.PackageId);
        parcel.writeInt(packageService.Id);
        parcel.writeInt(packageService.BookingMinutes);
        parcel.writeInt(packageService.OffersSettingId);
        parcel.writeString(packageService.NameAr);
    }
}
