package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first commit's class
// of this name, the snapshot state mutableStateOf makes, stays out: scripts/left-out.txt); see ComposeStandIn. It is
// the last of the state classes' chain (ObservedState ... MutableState2), so the one state object the stand-in makes
// is this one, under every name the code casts it to; its value is the stand-in's state.
public class ParcelableMutableState extends MutableState2 implements Parcelable {
    public static Parcelable.Creator<ParcelableMutableState> CREATOR = ComposeStandIn.field("ParcelableMutableState.CREATOR", Parcelable.Creator.class);
    public Matcher2 policy;
    public ParcelableMutableState() { ComposeStandIn.created(this); }
    public ParcelableMutableState(Object value, Matcher2 policy) { ComposeStandIn.created(this, value, policy); this.policy = policy; setValue(value); }
    public Matcher2 getPolicy() { return this.policy; }
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel dest, int flags) { ComposeStandIn.call(this, "ParcelableMutableState.writeToParcel", dest, flags); }
}
