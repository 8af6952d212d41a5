/*
 * Holds an activity's result code and an optional Intent and writes them to a Parcel; the static
 * Creator is what rebuilds instances on the reading side. The parcel layout is the result code,
 * then a presence marker for the Intent, then the Intent itself only when one is present.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Creator<ActivityResult> CREATOR;
    public final Intent data;
    public final int resultCode;

    static {
        CREATOR = new ActivityResultCreator((byte) 0);
    }

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        // Writes 1 when an Intent follows and 0 when data is null, so a reader knows whether to
        // read one; with null data the parcel holds just two ints.
        parcel.writeInt(this.data == null ? 0 : 1);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        sb.append(FileErrors.resultCodeName(this.resultCode));
        sb.append(", data=");
        sb.append(this.data);
        sb.append("}");
        return sb.toString();
    }
}
