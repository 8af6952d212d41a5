/*
 * Rebuilds a ParcelableMutableState from a Parcel by reading its value and then an int that
 * selects its equality policy; both createFromParcel forms go through readMutableState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel p, ClassLoader loader) {
        return MutableStateCreator.readMutableState(p, loader);
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        return MutableStateCreator.readMutableState(p, null);
    }

    public static ParcelableMutableState readMutableState(Parcel parcel, ClassLoader loader) {
        // The value must come first in the parcel, with the policy int after it; a null loader
        // falls back to this class's loader.
        Object value = parcel.readValue(loader != null ? loader : MutableStateCreator.class.getClassLoader());
        int policyOrdinal = parcel.readInt();
        Matcher2 policy;
        // 0, 1 and 2 map to the three known policies. Any other number is reported through
        // Logger3.fail, and null is returned if that call returns.
        switch (policyOrdinal) {
            case 0: {
                policy = MeshSupport.neverEqualPolicy;
                break;
            }
            case 1: {
                policy = VoiceAudioHelper.KIND_THIRTEEN;
                break;
            }
            case 2: {
                policy = VoiceAudioHelper.KIND_FIVE;
                break;
            }
            default: {
                Logger3.fail(Utils.formatInt(policyOrdinal, "Unsupported MutableState policy ", " was restored"));
                return null;
            }
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot of the new array starts as null.
        return new ParcelableMutableState[size];
    }
}
