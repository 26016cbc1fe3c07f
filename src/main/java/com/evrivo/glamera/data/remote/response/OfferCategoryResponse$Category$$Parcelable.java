/*
 * Wraps an OfferCategoryResponse.Category so it can travel in an Android Parcel. The write and
 * read methods are a matched pair and must handle the fields in the same order: isSelect, then Id,
 * then Name. Both take an IdentityCollection, which lets an object met twice in one parcel be
 * written in full once and referenced by its key after that. The Result wrapper passes its own
 * collection in, so categories share identities with the list that holds them.
 */
package com.evrivo.glamera.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OfferCategoryResponse$Category$$Parcelable implements Parcelable, ParcelWrapper<OfferCategoryResponse.Category> {
  private OfferCategoryResponse.Category category;

  public OfferCategoryResponse$Category$$Parcelable(OfferCategoryResponse.Category category) {
    this.category = category;
  }

  /**
   * No file descriptors or other special objects are written, so the content flags are 0.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh identity collection is created here, so duplicates are detected only within this one
    // top-level write.
    write(category, parcel, flags, new IdentityCollection());
  }

  /**
   * Reads a key first, and a key already in the repository returns the stored instance instead of
   * reading the fields again.
   */
  public static OfferCategoryResponse.Category read(Parcel parcel, IdentityCollection repository) {
    OfferCategoryResponse.Category category;
    int __input_serialisation_id = parcel.readInt();
    if (repository.containsKey(__input_serialisation_id)) {
      // A key that is reserved but not yet finished means the object points back to itself while
      // it is still being built, which can't be resolved, so reading stops with an exception.
      if (repository.isReserved(__input_serialisation_id)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (OfferCategoryResponse.Category) repository.get(__input_serialisation_id);
    }
    // The empty instance is reserved and registered before any field is filled in.
    int __identity = repository.reserve();
    category = new OfferCategoryResponse.Category();
    repository.put(__identity, category);
    category.isSelect = parcel.readInt() == 1;
    // Mirrors the write side, where -1 marks null and any other marker is followed by the value.
    // For Id 7 the parcel holds 1 then 7 and this yields 7, while for a null Id it holds only -1
    // and this yields null.
    category.Id = parcel.readInt() < 0
        ? null : parcel.readInt();
    category.Name = parcel.readString();
    OfferCategoryResponse.Category built = category;
    // Registers the finished object under the key read from the parcel, so later references to
    // that key return this same instance.
    repository.put(__input_serialisation_id, built);
    return built;
  }

  /**
   * Example: a category with isSelect true, Id 7 and Name "Hair" writes its new key, then 1, then
   * 1 and 7, then the name string.
   */
  public static void write(OfferCategoryResponse.Category category, Parcel parcel, int flags, IdentityCollection repository) {
    // A value of -1 means this category hasn't been written yet in this operation. Any other value
    // is its earlier key, which is written alone so the reader can return the shared instance.
    int __output_serialisation_id = repository.getKey(category);
    if (__output_serialisation_id != -1) {
      parcel.writeInt(__output_serialisation_id);
      return;
    }
    // Records the category and writes its new key before any field, matching the key that read
    // takes first.
    parcel.writeInt(repository.put(category));
    // The boolean is stored as an int, 1 for true and 0 for false, which read turns back by
    // comparing with 1.
    parcel.writeInt(category.isSelect ? 1 : 0);
    if (category.Id == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(category.Id);
    }
    parcel.writeString(category.Name);
  }

  @Override
  public OfferCategoryResponse.Category getParcel() {
    return category;
  }

  /**
   * Android calls createFromParcel to rebuild the wrapper, giving each call its own identity
   * collection, and getParcel then unwraps the category.
   */
  public static final Parcelable.Creator<OfferCategoryResponse$Category$$Parcelable> CREATOR = new Parcelable.Creator<OfferCategoryResponse$Category$$Parcelable>() {
    @Override
    public OfferCategoryResponse$Category$$Parcelable createFromParcel(Parcel parcel) {
      return new OfferCategoryResponse$Category$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OfferCategoryResponse$Category$$Parcelable[] newArray(int size) {
      return new OfferCategoryResponse$Category$$Parcelable[size];
    }
  };
}
