/*
 * Flattens an Image into an Android Parcel and rebuilds it, using Parceler's IdentityCollection to
 * track objects already handled. write emits an identity int, then ImageSort, then MainFlag as 1
 * or 0, then ImagePath. read consumes the same values in the same order, so the two methods must
 * change together. Provider$$Parcelable calls these static methods with its own shared collection
 * when it handles AccountImages.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Image$$Parcelable
        implements Parcelable, ParcelWrapper<Image> {
    private Image image;

    public static final Creator<Image$$Parcelable> CREATOR = new Creator<Image$$Parcelable>() {


        public Image$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts a fresh IdentityCollection, so instance sharing only spans one
            // parcel.
            return new Image$$Parcelable(Image$$Parcelable.read(parcel, new IdentityCollection()));
        }


        public Image$$Parcelable[] newArray(int size) {
            return new Image$$Parcelable[size];
        }
    };

    public Image$$Parcelable(Image image) {
        this.image = image;
    }


    public void writeToParcel(Parcel parcel, int flags) {
        write(image, parcel, flags, new IdentityCollection());
    }


    public int describeContents() {
        return 0;
    }


    public Image getParcel() {
        return image;
    }

    public static Image read(Parcel parcel, IdentityCollection identityCollection) {
        Image result;
        int identity = parcel.readInt();
        // An identity already present either points to a finished Image, which is returned as the
        // same instance, or is reserved while still being built, which is treated as a loop.
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) {
                return (Image) identityCollection.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        Image image = new Image();
        int reservation = identityCollection.reserve();
        identityCollection.put(reservation, image);
        image.ImageSort = parcel.readInt();
        boolean mainFlag = true;
        // Only the value 1 means true; any other int yields false.
        if (parcel.readInt() != 1) {
            mainFlag = false;
        }
        image.MainFlag = mainFlag;
        image.ImagePath = parcel.readString();
        identityCollection.put(identity, image);
        result = image;
        return result;
    }

    public static void write(Image image, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this collection has not seen the image yet; otherwise only its identity is
        // written, as a back-reference.
        int identity = identityCollection.getKey(image);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(image));
        parcel.writeInt(image.ImageSort);
        parcel.writeInt(image.MainFlag ? 1 : 0);
        parcel.writeString(image.ImagePath);
    }
}
