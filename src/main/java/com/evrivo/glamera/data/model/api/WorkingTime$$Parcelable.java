/*
 * Passes a WorkingTime through an Android Parcel, using Parceler's IdentityCollection to track
 * instances already handled. writeToParcel and CREATOR each start a fresh collection and call the
 * static write and read, which other helpers can call with a shared collection. write emits an
 * identity int and then, only for an instance not yet seen, EndTime, StartTime and day; read
 * consumes them in that same order.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WorkingTime$$Parcelable implements Parcelable, ParcelWrapper<WorkingTime> {
  private WorkingTime workingTime;

  public static final Parcelable.Creator<WorkingTime$$Parcelable> CREATOR = new Creator<WorkingTime$$Parcelable>() {
    @Override
    public WorkingTime$$Parcelable createFromParcel(Parcel parcel) {
      return new WorkingTime$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public WorkingTime$$Parcelable[] newArray(int size) {
      return new WorkingTime$$Parcelable[size];
    }
  };

  public WorkingTime$$Parcelable(WorkingTime workingTime) {
    this.workingTime = workingTime;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(workingTime, parcel, flags, new IdentityCollection());
  }

  public static void write(WorkingTime workingTime, Parcel parcel, int flags,
      IdentityCollection identityCollection) {
    // A key other than -1 means this instance was already written in this pass, so only that key
    // is emitted and no fields follow.
    int identity = identityCollection.getKey(workingTime);
    if(identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(workingTime));
      parcel.writeString(workingTime.EndTime);
      parcel.writeString(workingTime.StartTime);
      parcel.writeString(workingTime.day);
    }
  }

  public static WorkingTime read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if(identityCollection.containsKey(identity)) {
      if(identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (WorkingTime)identityCollection.get(identity);
    }
    WorkingTime workingTime = new WorkingTime();

    // The new object sits under a reserved key while its fields are read and under the parcel's
    // identity afterwards; meeting a reserved key earlier throws rather than returning a
    // half-built object.
    int reservation = identityCollection.reserve();
    identityCollection.put(reservation, workingTime);
    workingTime.EndTime = parcel.readString();
    workingTime.StartTime = parcel.readString();
    workingTime.day = parcel.readString();
    identityCollection.put(identity, workingTime);
    return workingTime;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public WorkingTime getParcel() {
    return workingTime;
  }
}
