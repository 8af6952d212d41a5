package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
// Its value is the stand-in's state, read and written as every other state is; a value that the policy
// counts as equal to the current one writes nothing.
public class ParcelableMutableState extends MutableState2 implements Parcelable {
    public static Parcelable.Creator<ParcelableMutableState> CREATOR = ComposeStandIn.field("ParcelableMutableState.CREATOR", Parcelable.Creator.class);
    public final Matcher2 policy;
    public ParcelableMutableState(Object value, Matcher2 policy) { this.policy = policy; ComposeStandIn.created(this, value, policy); ComposeStandIn.call(this, "setValue", value); }
    public Object getValue() { return ComposeStandIn.call(this, "getValue"); }
    public <T> T setValue(Object newValue) {
        if (policy != null && policy.matches(getValue(), newValue)) return null;
        return ComposeStandIn.call(this, "setValue", newValue);
    }
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel out, int flags) { ComposeStandIn.call(this, "ParcelableMutableState.writeToParcel", out, flags); }
}
