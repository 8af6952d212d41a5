/*
 * Parcelable wrapper around one int index: equals and hashCode use only index, writeToParcel
 * writes just that int, and CREATOR is a KeyCreator built with tag 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyKey implements Parcelable {
    public static final Parcelable.Creator<LazyKey> CREATOR = new KeyCreator((byte) 0);
    public final int index;

    public LazyKey(int i) {
        this.index = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class is final, so instanceof here is an exact type check and equality stays
        // symmetric.
        return (obj instanceof LazyKey) && this.index == ((LazyKey) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // Example: index 3 gives DefaultLazyKey(index=3).
        return Utils.formatInt(this.index, "DefaultLazyKey(index=", ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
    }
}
