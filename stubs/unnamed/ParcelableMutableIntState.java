package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
// Its value is the stand-in's state, read and written as every other state is.
public class ParcelableMutableIntState implements Parcelable, IntStateObject, ObservableState {
    public static Parcelable.Creator<ParcelableMutableIntState> CREATOR = ComposeStandIn.field("ParcelableMutableIntState.CREATOR", Parcelable.Creator.class);
    public ParcelableMutableIntState(int value) { ComposeStandIn.created(this, value); ComposeStandIn.call(this, "setValue", value); }
    public int describeContents() { return ComposeStandIn.i(ComposeStandIn.call(this, "ParcelableMutableIntState.describeContents")); }
    public int getIntValue() { return ComposeStandIn.i(ComposeStandIn.call(this, "getValue")); }
    public Object getValue() { return ComposeStandIn.call(this, "getValue"); }
    public void setIntValue(int value) { ComposeStandIn.call(this, "setValue", value); }
    public <T> T setValue(Object value) { return ComposeStandIn.call(this, "setValue", value); }
    public void writeToParcel(Parcel dest, int flags) { ComposeStandIn.call(this, "ParcelableMutableIntState.writeToParcel", dest, flags); }
}
