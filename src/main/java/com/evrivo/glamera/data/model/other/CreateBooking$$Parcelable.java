/*
 * Carries a CreateBooking through an Android Parcel, handing its ProviderSubTag list items and its
 * UserAddress to their own Parcelable helpers. writeToParcel and CREATOR.createFromParcel each
 * begin with a new Parceler IdentityCollection, which is threaded through every nested write or
 * read, so one object reached twice is stored once and restored as one shared instance. The order
 * of values in write is the wire format: read consumes exactly that order, so adding, removing or
 * moving a field in one method without the other shifts every later value.
 */
package com.evrivo.glamera.data.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrivo.glamera.data.model.api.UserAddress$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CreateBooking$$Parcelable implements Parcelable, ParcelWrapper<CreateBooking> {
  private CreateBooking createBooking;

  /**
   * Each unparcel starts its own identity table, so references are shared only within one parcel.
   */
  public static final Parcelable.Creator<CreateBooking$$Parcelable> CREATOR = new Creator<CreateBooking$$Parcelable>() {
    @Override
    public CreateBooking$$Parcelable createFromParcel(Parcel parcel) {
      return new CreateBooking$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CreateBooking$$Parcelable[] newArray(int size) {
      return new CreateBooking$$Parcelable[size];
    }
  };

  public CreateBooking$$Parcelable(CreateBooking createBooking) {
    this.createBooking = createBooking;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(createBooking, parcel, flags, new IdentityCollection());
  }

  public static void write(CreateBooking createBooking, Parcel parcel, int flags,
      IdentityCollection identityCollection) {
    // getKey returns -1 for an instance not yet written in this pass; any other value is a
    // reference, so only that int goes out.
    int identity = identityCollection.getKey(createBooking);
    if(identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the key before any field is written, so a later reference to this same
      // instance within the pass is written as just that key.
      parcel.writeInt(identityCollection.put(createBooking));
      parcel.writeDouble(createBooking.bookingPaidAmount);
      parcel.writeString(createBooking.providerAddress);
      parcel.writeString(createBooking.bookingNote);
      // Booleans go out as 1 or 0; read maps only 1 back to true.
      parcel.writeInt(createBooking.PriceIncludeTax?1:0);
      parcel.writeInt(createBooking.employeeID);
      parcel.writeInt(createBooking.bookingID);
      parcel.writeInt(createBooking.companyID);
      parcel.writeDouble(createBooking.walletBalance);
      parcel.writeString(createBooking.onlinePaymentReferenceNumber);
      parcel.writeInt(createBooking.requirePaymentForEdit?1:0);
      parcel.writeDouble(createBooking.requiredAmountForEdit);
      // A null list is written as size -1 so read can restore null instead of an empty list; an
      // empty list writes 0 and no items.
      if(createBooking.subTags == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(createBooking.subTags.size());
        for(ProviderSubTag providerSubTag : createBooking.subTags) {
          // Each tag shares the caller's identity collection, so a tag appearing twice is written
          // in full once and then as its key.
          ProviderSubTag$$Parcelable.write(providerSubTag, parcel, flags, identityCollection);
        }
      }
      parcel.writeString(createBooking.currency);
      parcel.writeString(createBooking.promoCode);
      parcel.writeString(createBooking.discountType);
      parcel.writeString(createBooking.providerName);
      parcel.writeDouble(createBooking.deliveryFees);
      parcel.writeString(createBooking.employeeName);
      parcel.writeDouble(createBooking.amount);
      parcel.writeString(createBooking.bookingTime24Format);
      parcel.writeString(createBooking.providerImage);
      parcel.writeDouble(createBooking.providerLng);
      parcel.writeDouble(createBooking.minimumDeposit);
      parcel.writeDouble(createBooking.amountAfterPromo);
      parcel.writeInt(createBooking.NoOfDigitsToRound);
      parcel.writeInt(createBooking.acceptOnlinePayment?1:0);
      parcel.writeString(createBooking.bookingTime12Format);
      // Whatever UserAddress$$Parcelable writes here must be read back at the same point in read,
      // between bookingTime12Format and paymentMethodTitle.
      UserAddress$$Parcelable.write(createBooking.userAddress, parcel, flags, identityCollection);
      parcel.writeString(createBooking.paymentMethodTitle);
      parcel.writeInt(createBooking.doneInHome?1:0);
      parcel.writeDouble(createBooking.precentageTax);
      parcel.writeInt(createBooking.providerID);
      parcel.writeInt(createBooking.editBookingType);
      parcel.writeInt(createBooking.paymentMethod);
      parcel.writeString(createBooking.bookingDate);
      parcel.writeDouble(createBooking.minBookingAmount);
      parcel.writeDouble(createBooking.discountValue);
      parcel.writeDouble(createBooking.providerLat);
    }
  }

  public static CreateBooking read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known identity is either a finished object, returned as is so shared references stay
    // shared, or a reserved slot still being built, which aborts with ParcelerRuntimeException.
    if(identityCollection.containsKey(identity)) {
      if(identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (CreateBooking)identityCollection.get(identity);
    }
    CreateBooking createBooking = new CreateBooking();

    // The empty booking sits under a fresh reserved key while its fields are read, and under the
    // parcel's identity only at the end.
    int reservation = identityCollection.reserve();
    identityCollection.put(reservation, createBooking);
    createBooking.bookingPaidAmount = parcel.readDouble();
    createBooking.providerAddress = parcel.readString();
    createBooking.bookingNote = parcel.readString();
    createBooking.PriceIncludeTax = parcel.readInt()==1;
    createBooking.employeeID = parcel.readInt();
    createBooking.bookingID = parcel.readInt();
    createBooking.companyID = parcel.readInt();
    createBooking.walletBalance = parcel.readDouble();
    createBooking.onlinePaymentReferenceNumber = parcel.readString();
    createBooking.requirePaymentForEdit = parcel.readInt()==1;
    createBooking.requiredAmountForEdit = parcel.readDouble();
    List<ProviderSubTag> list;
    int size = parcel.readInt();
    // A negative size is the null marker from write; zero yields an empty list.
    if(size<0) {
      list = null;
    } else {
      // Items are read in written order through ProviderSubTag$$Parcelable.read with the shared
      // collection, so repeated tags resolve to one instance.
      list = new ArrayList<ProviderSubTag>(size);
      for(int i=0; i<size; i++) {
        ProviderSubTag providerSubTag;
        providerSubTag = ProviderSubTag$$Parcelable.read(parcel, identityCollection);
        list.add(providerSubTag);
      }
    }
    createBooking.subTags = list;
    createBooking.currency = parcel.readString();
    createBooking.promoCode = parcel.readString();
    createBooking.discountType = parcel.readString();
    createBooking.providerName = parcel.readString();
    createBooking.deliveryFees = parcel.readDouble();
    createBooking.employeeName = parcel.readString();
    createBooking.amount = parcel.readDouble();
    createBooking.bookingTime24Format = parcel.readString();
    createBooking.providerImage = parcel.readString();
    createBooking.providerLng = parcel.readDouble();
    createBooking.minimumDeposit = parcel.readDouble();
    createBooking.amountAfterPromo = parcel.readDouble();
    createBooking.NoOfDigitsToRound = parcel.readInt();
    createBooking.acceptOnlinePayment = parcel.readInt()==1;
    createBooking.bookingTime12Format = parcel.readString();
    createBooking.userAddress = UserAddress$$Parcelable.read(parcel, identityCollection);
    createBooking.paymentMethodTitle = parcel.readString();
    createBooking.doneInHome = parcel.readInt()==1;
    createBooking.precentageTax = parcel.readDouble();
    createBooking.providerID = parcel.readInt();
    createBooking.editBookingType = parcel.readInt();
    createBooking.paymentMethod = parcel.readInt();
    createBooking.bookingDate = parcel.readString();
    createBooking.minBookingAmount = parcel.readDouble();
    createBooking.discountValue = parcel.readDouble();
    createBooking.providerLat = parcel.readDouble();
    // Registering under the parcel's identity lets later references in the same parcel return this
    // instance.
    identityCollection.put(identity, createBooking);
    return createBooking;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CreateBooking getParcel() {
    return createBooking;
  }
}
