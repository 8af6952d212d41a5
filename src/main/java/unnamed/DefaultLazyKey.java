/*
 * Parcelable key that wraps an int index. Equality and hashing depend on the index alone, so two
 * keys with the same index compare equal and hash alike, whatever instances they are.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreators((byte) 0);
    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DefaultLazyKey) && this.index == ((DefaultLazyKey) obj).index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return StringFormat.format(this.index, "DefaultLazyKey(index=", ")");
    }

    /**
     * The parcel carries only the index, and the flags are ignored.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
    }
}
