/*
 * Flattens a Provider, including its employees, features, images, working time and currency, into
 * an Android Parcel and rebuilds it. write and read walk the fields in one fixed order, with
 * booleans as 1 or 0 and lists as a count followed by elements. Both pass a single
 * IdentityCollection down to Employee$$Parcelable, ProviderFeature$$Parcelable, Image$$Parcelable,
 * WorkingTime$$Parcelable and Currency$$Parcelable, so an object that appears twice in one parcel
 * is written once and read back as one shared instance. Any change to the field order in write
 * must be mirrored at the same spot in read, or every later value is read from the wrong bytes.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Provider$$Parcelable
        implements Parcelable, ParcelWrapper<Provider> {
    private Provider provider;

    public static final Creator<Provider$$Parcelable> CREATOR = new Creator<Provider$$Parcelable>() {


        public Provider$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per createFromParcel means references are only resolved
            // within this one parcel.
            return new Provider$$Parcelable(Provider$$Parcelable.read(parcel, new IdentityCollection()));
        }


        public Provider$$Parcelable[] newArray(int size) {
            return new Provider$$Parcelable[size];
        }
    };

    public Provider$$Parcelable(Provider provider) {
        this.provider = provider;
    }


    public void writeToParcel(Parcel parcel, int flags) {
        // Starts a fresh collection, matching createFromParcel, so this outermost call writes the
        // provider in full.
        write(provider, parcel, flags, new IdentityCollection());
    }


    public int describeContents() {
        return 0;
    }


    /**
     * Returns the held Provider itself, the same reference passed to the constructor or built by
     * CREATOR.
     */
    public Provider getParcel() {
        return provider;
    }

    public static Provider read(Parcel parcel, IdentityCollection identityCollection) {
        boolean favorite;
        Provider result;
        List<Employee> employees;
        List<ProviderFeature> features;
        List<Image> images;
        int identity = parcel.readInt();
        // A known identity returns the provider read earlier in this parcel. If it is still
        // reserved, the data loops back into an object under construction and reading throws
        // ParcelerRuntimeException.
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) {
                return (Provider) identityCollection.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        Provider provider = new Provider();
        // The empty provider is stored under a reserved key before any nested read runs, and under
        // its parcel identity only at the end.
        int reservation = identityCollection.reserve();
        identityCollection.put(reservation, provider);
        boolean open = true;
        // Booleans come back true only for 1; Favorite, PriceIncludeTax, HasOffer, HasFlashSale,
        // AllowDeposit and IsOpen all follow this rule.
        if (parcel.readInt() == 1) {
            favorite = true;
        } else {
            favorite = false;
        }
        provider.Favorite = favorite;
        provider.Address = parcel.readString();
        provider.offer_na = parcel.readString();
        provider.NumberOfViews = parcel.readString();
        provider.PriceIncludeTax = parcel.readInt() == 1;
        provider.Latitude = parcel.readDouble();
        provider.DeliveryFees = parcel.readString();
        provider.Image = parcel.readString();
        provider.GoogleMapsLink = parcel.readString();
        provider.Name = parcel.readString();
        // A negative count restores null, since write emits -1 for a null list, and 0 gives an
        // empty list. A count of 2 is followed by two employee entries, each read with the shared
        // collection.
        int employeeCount = parcel.readInt();
        if (employeeCount < 0) {
            employees = null;
        } else {
            ArrayList<Employee> employeeList = new ArrayList<>(employeeCount);
            for (int i = 0; i < employeeCount; i++) {
                employeeList.add(Employee$$Parcelable.read(parcel, identityCollection));
            }
            employees = employeeList;
        }
        provider.EmployeeList = employees;
        provider.AddedDate = parcel.readString();
        provider.SharingDeepLink = parcel.readString();
        provider.CityId = parcel.readInt();
        provider.HasOffer = parcel.readInt() == 1;
        provider.HasFlashSale = parcel.readInt() == 1;
        provider.AcceptPaymentOnline = parcel.readInt();
        // Same count-then-elements layout as the employees, for ProviderFeature entries.
        int featureCount = parcel.readInt();
        if (featureCount < 0) {
            features = null;
        } else {
            ArrayList<ProviderFeature> featureList = new ArrayList<>(featureCount);
            for (int i = 0; i < featureCount; i++) {
                featureList.add(ProviderFeature$$Parcelable.read(parcel, identityCollection));
            }
            features = featureList;
        }
        provider.Features = features;
        provider.MinAcceptedOrderValue = parcel.readDouble();
        // WorkingTime and DefaultCurrency have no count or null marker here; their own read
        // methods consume whatever their write methods emitted.
        provider.WorkingTime = WorkingTime$$Parcelable.read(parcel, identityCollection);
        provider.CompanyId = parcel.readInt();
        provider.DefaultCurrency = Currency$$Parcelable.read(parcel, identityCollection);
        provider.RankScore = parcel.readString();
        provider.RankingCity = parcel.readInt();
        provider.SalesTaxRate = parcel.readInt();
        provider.NoOfDigitsToRound = parcel.readInt();
        provider.Longitude = parcel.readDouble();
        provider.url = parcel.readString();
        provider.PricesHint = parcel.readString();
        provider.RanksCount = parcel.readString();
        provider.Id = parcel.readInt();
        provider.AllowDeposit = parcel.readInt() == 1;
        // Account images use the same layout, and an Image already read elsewhere in this parcel
        // comes back as that same instance.
        int imageCount = parcel.readInt();
        if (imageCount < 0) {
            images = null;
        } else {
            ArrayList<Image> imageList = new ArrayList<>(imageCount);
            for (int i = 0; i < imageCount; i++) {
                imageList.add(Image$$Parcelable.read(parcel, identityCollection));
            }
            images = imageList;
        }
        provider.AccountImages = images;
        if (parcel.readInt() != 1) {
            open = false;
        }
        provider.IsOpen = open;
        // Only now is the finished provider stored under its parcel identity, so later references
        // in the same parcel return it.
        identityCollection.put(identity, provider);
        result = provider;
        return result;
    }

    public static void write(Provider provider, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means the provider has not yet been written with this collection; a known provider is
        // written as its identity alone.
        int identity = identityCollection.getKey(provider);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns and records a new identity, which is written first so read can register the
        // instance under it.
        parcel.writeInt(identityCollection.put(provider));
        parcel.writeInt(provider.Favorite ? 1 : 0);
        parcel.writeString(provider.Address);
        parcel.writeString(provider.offer_na);
        parcel.writeString(provider.NumberOfViews);
        parcel.writeInt(provider.PriceIncludeTax ? 1 : 0);
        parcel.writeDouble(provider.Latitude);
        parcel.writeString(provider.DeliveryFees);
        parcel.writeString(provider.Image);
        parcel.writeString(provider.GoogleMapsLink);
        parcel.writeString(provider.Name);
        // Null lists are written as -1 so read can tell them apart from empty ones.
        if (provider.EmployeeList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(provider.EmployeeList.size());
            for (Employee employee : provider.EmployeeList) {
                Employee$$Parcelable.write(employee, parcel, flags, identityCollection);
            }
        }
        parcel.writeString(provider.AddedDate);
        parcel.writeString(provider.SharingDeepLink);
        parcel.writeInt(provider.CityId);
        parcel.writeInt(provider.HasOffer ? 1 : 0);
        parcel.writeInt(provider.HasFlashSale ? 1 : 0);
        parcel.writeInt(provider.AcceptPaymentOnline);
        if (provider.Features == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(provider.Features.size());
            for (ProviderFeature providerFeature : provider.Features) {
                ProviderFeature$$Parcelable.write(providerFeature, parcel, flags, identityCollection);
            }
        }
        parcel.writeDouble(provider.MinAcceptedOrderValue);
        // Nested objects go through their own static write with the same flags and collection,
        // keeping identities consistent across the whole parcel.
        WorkingTime$$Parcelable.write(provider.WorkingTime, parcel, flags, identityCollection);
        parcel.writeInt(provider.CompanyId);
        Currency$$Parcelable.write(provider.DefaultCurrency, parcel, flags, identityCollection);
        parcel.writeString(provider.RankScore);
        parcel.writeInt(provider.RankingCity);
        parcel.writeInt(provider.SalesTaxRate);
        parcel.writeInt(provider.NoOfDigitsToRound);
        parcel.writeDouble(provider.Longitude);
        parcel.writeString(provider.url);
        parcel.writeString(provider.PricesHint);
        parcel.writeString(provider.RanksCount);
        parcel.writeInt(provider.Id);
        parcel.writeInt(provider.AllowDeposit ? 1 : 0);
        if (provider.AccountImages == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(provider.AccountImages.size());
            for (Image image : provider.AccountImages) {
                Image$$Parcelable.write(image, parcel, flags, identityCollection);
            }
        }
        // IsOpen is written last, matching the final int consumed by read.
        parcel.writeInt(provider.IsOpen ? 1 : 0);
    }
}
