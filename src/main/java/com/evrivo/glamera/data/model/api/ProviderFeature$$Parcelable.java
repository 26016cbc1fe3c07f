/*
 * Wraps a ProviderFeature so Android can pass it in a Parcel, tracking instances with Parceler's
 * IdentityCollection. writeToParcel and CREATOR each start a fresh collection and call the static
 * write and read, which can also be called with a shared collection. Each value is sent as an
 * identity number and, only the first time that instance appears, its fields. read must take the
 * values in exactly the order write produced them.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProviderFeature$$Parcelable implements Parcelable, ParcelWrapper<com.evrivo.glamera.data.model.api.ProviderFeature> {

    private com.evrivo.glamera.data.model.api.ProviderFeature providerFeature;

    public ProviderFeature$$Parcelable(com.evrivo.glamera.data.model.api.ProviderFeature providerFeature) {
        this.providerFeature = providerFeature;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per call means identities are numbered afresh for every top-level
        // write.
        com.evrivo.glamera.data.model.api.ProviderFeature$$Parcelable.write(providerFeature, parcel, flags, new IdentityCollection());
    }

    public static void write(com.evrivo.glamera.data.model.api.ProviderFeature feature, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet collected. A repeat instance is written as its
        // identity alone, and the reader returns the object it already built for that identity.
        int identity = identityMap.getKey(feature);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(feature);
            parcel.writeInt(identity);
            // The nullable Integer needs a marker: a null is written as -1 alone, and a value is
            // written as 1 followed by the value.
            if (feature.HealthDrawable == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(feature.HealthDrawable);
            }
            parcel.writeString(feature.Image);
            parcel.writeString(feature.Name);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.evrivo.glamera.data.model.api.ProviderFeature getParcel() {
        return providerFeature;
    }

    public static final Parcelable.Creator<ProviderFeature$$Parcelable> CREATOR = new Parcelable.Creator<ProviderFeature$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public ProviderFeature$$Parcelable createFromParcel(Parcel parcel) {
            return new ProviderFeature$$Parcelable(com.evrivo.glamera.data.model.api.ProviderFeature$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProviderFeature$$Parcelable[] newArray(int size) {
            return new ProviderFeature$$Parcelable[size];
        }
    };

    public static com.evrivo.glamera.data.model.api.ProviderFeature read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        // A known identity that is still reserved belongs to an object whose fields are still
        // being read, so meeting it again is rejected with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.evrivo.glamera.data.model.api.ProviderFeature)identityMap.get(identity);
        } else {
            com.evrivo.glamera.data.model.api.ProviderFeature feature;
            // The empty instance is registered under a reservation before its fields are read, and
            // it is filed under the stream's identity only afterwards.
            int reservation = identityMap.reserve();
            feature = new com.evrivo.glamera.data.model.api.ProviderFeature();
            identityMap.put(reservation, feature);
            // The first readInt consumes the null marker. The second readInt runs only when the
            // marker is not negative, which keeps the stream aligned with write.
            feature.HealthDrawable = (parcel.readInt() < 0) ? null : parcel.readInt();
            feature.Image = parcel.readString();
            feature.Name = parcel.readString();
            identityMap.put(identity, feature);
            return feature;
        }
    }
}
