/*
 * Lets a UserAddress travel through an Android Parcel, using Parceler's IdentityCollection.
 * writeToParcel and CREATOR start a fresh collection and call the static write and read, which can
 * also be called with a shared collection so one address instance is written only once. Each
 * address is sent as its identity number, followed by its thirteen fields only the first time that
 * instance appears.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserAddress$$Parcelable implements Parcelable, ParcelWrapper<com.evrivo.glamera.data.model.api.UserAddress> {

    private com.evrivo.glamera.data.model.api.UserAddress userAddress;

    public UserAddress$$Parcelable(com.evrivo.glamera.data.model.api.UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.evrivo.glamera.data.model.api.UserAddress$$Parcelable.write(userAddress, parcel, flags, new IdentityCollection());
    }

    public static void write(com.evrivo.glamera.data.model.api.UserAddress address, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 marks an instance not yet collected. Any other key means the instance was
        // already written, so only its identity goes out.
        int identity = identityMap.getKey(address);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(address);
            parcel.writeInt(identity);
            // This field order is the wire format: read takes the same thirteen values in the same
            // order and types, so any change here must be made there too. The ints and doubles
            // carry no null marker because those fields are primitives.
            parcel.writeInt(address.Status);
            parcel.writeString(address.FloorNo);
            parcel.writeString(address.BuildingNo);
            parcel.writeDouble(address.Latitude);
            parcel.writeString(address.Mobile);
            parcel.writeDouble(address.Longitude);
            parcel.writeString(address.ApartmentNo);
            parcel.writeString(address.AddedDate);
            parcel.writeString(address.AddUserId);
            parcel.writeInt(address.ClientId);
            parcel.writeString(address.Street);
            parcel.writeInt(address.Id);
            parcel.writeString(address.Location);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.evrivo.glamera.data.model.api.UserAddress getParcel() {
        return userAddress;
    }

    public static final Parcelable.Creator<UserAddress$$Parcelable> CREATOR = new Parcelable.Creator<UserAddress$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public UserAddress$$Parcelable createFromParcel(Parcel parcel) {
            return new UserAddress$$Parcelable(com.evrivo.glamera.data.model.api.UserAddress$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public UserAddress$$Parcelable[] newArray(int size) {
            return new UserAddress$$Parcelable[size];
        }
    };

    public static com.evrivo.glamera.data.model.api.UserAddress read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an address whose fields are still being read. Meeting
            // it again is treated as an instance loop and aborts the read.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.evrivo.glamera.data.model.api.UserAddress)identityMap.get(identity);
        } else {
            com.evrivo.glamera.data.model.api.UserAddress address;
            // The new address holds a reserved slot while its fields are read. At the end it is
            // filed under the stream's identity, so later references to that identity return this
            // same object.
            int reservation = identityMap.reserve();
            address = new com.evrivo.glamera.data.model.api.UserAddress();
            identityMap.put(reservation, address);
            address.Status = parcel.readInt();
            address.FloorNo = parcel.readString();
            address.BuildingNo = parcel.readString();
            address.Latitude = parcel.readDouble();
            address.Mobile = parcel.readString();
            address.Longitude = parcel.readDouble();
            address.ApartmentNo = parcel.readString();
            address.AddedDate = parcel.readString();
            address.AddUserId = parcel.readString();
            address.ClientId = parcel.readInt();
            address.Street = parcel.readString();
            address.Id = parcel.readInt();
            address.Location = parcel.readString();
            identityMap.put(identity, address);
            return address;
        }
    }

}
