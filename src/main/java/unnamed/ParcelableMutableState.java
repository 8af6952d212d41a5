/*
 * Snapshot-versioned mutable value whose records hang off firstRecord. Reads and writes resolve
 * the record for the current snapshot through y7a. The policy both skips writes whose value
 * matches the current one and decides merges in b. The state can be written to a Parcel as the
 * value followed by an int naming one of three known policies.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends qfa implements Parcelable, StateHolder {

    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new MutableStateCreator();

    public final Matcher2 policy;
    public ValueRecord firstRecord;

    public ParcelableMutableState(Object value, Matcher2 policy) {
        this.policy = policy;
        s7a snapshot = y7a.h();
        ValueRecord record = new ValueRecord(snapshot.g(), value);
        // Unless the current snapshot is an ri4, a second record stamped 1L with the same value is
        // chained behind the first.
        if (!(snapshot instanceof ri4)) {
            record.next = new ValueRecord(1L, value);
        }
        this.firstRecord = record;
    }

    @Override
    public final sfa a() {
        return this.firstRecord;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Matcher2 getPolicy() {
        return this.policy;
    }

    @Override
    public final Object getValue() {
        return ((ValueRecord) y7a.s(this.firstRecord, this)).value;
    }

    @Override
    public final sfa b(sfa previous, sfa current, sfa applied) {
        ValueRecord previousRecord = (ValueRecord) previous;
        ValueRecord currentRecord = (ValueRecord) current;
        ValueRecord appliedRecord = (ValueRecord) applied;
        // The merge keeps the current record only when the policy matches the current and applied
        // values; otherwise null is returned.
        if (policy.matches(currentRecord.value, appliedRecord.value)) {
            return current;
        }
        return null;
    }

    @Override
    public final void d(sfa stateRecord) {
        this.firstRecord = (ValueRecord) stateRecord;
    }

    @Override
    public final void setValue(Object newValue) {
        ValueRecord currentRecord = (ValueRecord) y7a.f(this.firstRecord);
        // A value the policy matches against the current one returns early, so no record is
        // written and y7a.l is not called.
        if (this.policy.matches(currentRecord.value, newValue)) {
            return;
        }
        ValueRecord valueRecord = this.firstRecord;
        s7a writeSnapshot;
        // The writable record is obtained and filled under the y7a.c lock. y7a.l then runs outside
        // the lock with the same snapshot.
        synchronized (y7a.c) {
            s7a snapshot = y7a.h();
            currentRecord = (ValueRecord) y7a.n(valueRecord, this, snapshot, currentRecord);
            currentRecord.value = newValue;
            writeSnapshot = snapshot;
        }
        y7a.l(writeSnapshot, this);
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((ValueRecord) y7a.f(this.firstRecord)).value +
                ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeValue(getValue());
        int kindOf;
        // Codes 0, 1 and 2 name the three supported policies. Any other policy logs a warning and
        // returns after the value has already been written, leaving no code int.
        if (Equality.isEqual(this.policy, MeshSupport.kindTwenty8)) {
            kindOf = 0;
        } else if (Equality.isEqual(this.policy, VoiceAudioHelper.KIND_THIRTEEN)) {
            kindOf = 1;
        } else if (Equality.isEqual(this.policy, VoiceAudioHelper.KIND_FIVE)) {
            kindOf = 2;
        } else {
            Logger3.warn("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        out.writeInt(kindOf);
    }
}
