/*
 * Lets an OfferCategoryResponse.Result, together with its Categories list, travel in an Android
 * Parcel. The write method stores the result's key, then the list size, then each category through
 * the Category wrapper, and read takes them back in the same order. One IdentityCollection is
 * shared across the result and all its categories. As a result, a category that appears twice in
 * the list is written in full only once, and reading it back gives one shared instance.
 */
package com.evrivo.glamera.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OfferCategoryResponse$Result$$Parcelable implements Parcelable, ParcelWrapper<OfferCategoryResponse.Result> {
  private OfferCategoryResponse.Result result;

  public OfferCategoryResponse$Result$$Parcelable(OfferCategoryResponse.Result result) {
    this.result = result;
  }

  /**
   * No file descriptors or other special objects are written, so the flags are 0.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write gets a new identity collection, which limits duplicate detection to
    // this one parcel.
    write(result, parcel, flags, new IdentityCollection());
  }

  public static OfferCategoryResponse.Result read(Parcel parcel, IdentityCollection repository) {
    OfferCategoryResponse.Result result;
    int __input_serialisation_id = parcel.readInt();
    // A key that was already seen returns the earlier instance, so shared references survive the
    // round trip.
    if (repository.containsKey(__input_serialisation_id)) {
      // Reaching a key that is reserved but still being built means there is a cycle, which stops
      // the read with an exception.
      if (repository.isReserved(__input_serialisation_id)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (OfferCategoryResponse.Result) repository.get(__input_serialisation_id);
    }
    // The result is created and registered before its list is read, and the categories read next
    // use this same repository.
    int __identity = repository.reserve();
    result = new OfferCategoryResponse.Result();
    repository.put(__identity, result);
    {
      int categoriesSize;
      categoriesSize = parcel.readInt();
      List<OfferCategoryResponse.Category> categories;
      // A negative size is the null marker from write, so null and an empty list stay distinct: -1
      // gives null and 0 gives an empty list.
      if (categoriesSize < 0) {
        categories = null;
      } else {
        // The list is presized to the count that was read, and each category is read in turn
        // against the same repository so that repeated categories resolve to one object.
        categories = new ArrayList<OfferCategoryResponse.Category>(categoriesSize);
        for (int index = 0; index < categoriesSize; index++) {
          OfferCategoryResponse.Category category;
          category = OfferCategoryResponse$Category$$Parcelable.read(parcel, repository);
          categories.add(category);
        }
      }
      result.Categories = categories;
    }
    OfferCategoryResponse.Result built = result;
    // Makes the finished result findable by the key that was read at the start.
    repository.put(__input_serialisation_id, built);
    return built;
  }

  /**
   * Example: a result whose list is [a, a] writes its key, then 2, then a's full record, and then
   * only a's key for the second entry.
   */
  public static void write(OfferCategoryResponse.Result result, Parcel parcel, int flags, IdentityCollection repository) {
    int __output_serialisation_id = repository.getKey(result);
    if (__output_serialisation_id != -1) {
      parcel.writeInt(__output_serialisation_id);
      return;
    }
    // A new object gets its key from put, and that key is written before the list so read can
    // register the result first.
    parcel.writeInt(repository.put(result));
    if (result.Categories == null) {
      parcel.writeInt(-1);
    } else {
      // The size goes first so that read knows how many category records follow.
      parcel.writeInt(result.Categories.size());
      for (OfferCategoryResponse.Category category : result.Categories) {
        // Passes the same repository down, so identities are shared across the whole list.
        OfferCategoryResponse$Category$$Parcelable.write(category, parcel, flags, repository);
      }
    }
  }

  @Override
  public OfferCategoryResponse.Result getParcel() {
    return result;
  }

  /**
   * Android uses CREATOR to rebuild the wrapper from a parcel and to allocate typed arrays of it.
   */
  public static final Parcelable.Creator<OfferCategoryResponse$Result$$Parcelable> CREATOR = new Parcelable.Creator<OfferCategoryResponse$Result$$Parcelable>() {
    @Override
    public OfferCategoryResponse$Result$$Parcelable createFromParcel(Parcel parcel) {
      return new OfferCategoryResponse$Result$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OfferCategoryResponse$Result$$Parcelable[] newArray(int size) {
      return new OfferCategoryResponse$Result$$Parcelable[size];
    }
  };
}
