/*
 * Rebuilds a VideoItem from a Parcel, and newArray makes VideoItem arrays.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.history.VideoItem;

import java.util.Date;

/**
 * Parcelable creator selected by kind; kind 5 reads a VideoItem in writeToParcel's order.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Thirteen reads whose order must match what the writer wrote. Booleans travel as ints,
        // where non-zero means true, and the Date travels as a Serializable.
        return new VideoItem(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), (Date) in.readSerializable(), in.readInt(), in.readString(), in.readInt() != 0, in.readString(), in.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VideoItem[size];
    }
}
