package com.mivorio.dev352826.app362186;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SlidingPanel$SavedState extends View.BaseSavedState
{

  public static final Parcelable.Creator CREATOR = new SavedStateCreator();

  int savedValue;

  private SlidingPanel$SavedState(Parcel in)
  {
    super(in);
    // The int is read after the base state, which must match the write order in writeToParcel.
    this.savedValue = in.readInt();
  }

  // Package-visible entry point used by the creator
  SlidingPanel$SavedState(Parcel in, byte unused)
  {
    // The byte argument only tells this overload apart from the private constructor.
    this(in);
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    super.writeToParcel(out, flags);
    // It is written after the base state, and the Parcel constructor reads it back in that order.
    out.writeInt(this.savedValue);
  }
}
