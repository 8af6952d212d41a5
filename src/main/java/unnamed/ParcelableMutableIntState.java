/*
 * Holds one int in a snapshot-versioned chain of IntRecord objects reachable from state, and
 * writes only the current int to a Parcel. Reads resolve the record through
 * SnapshotManager.readRecord. Writes get a writable record under SnapshotManager.lock and then
 * report the change. mergeRecords decides whether two conflicting records can be combined.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends StateObjectBase implements Parcelable, IntStateObject, ObservableState, MutableValueState {
    public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new StateCreator((byte) 2);
    public IntRecord state;

    public ParcelableMutableIntState(int value) {
        StateSnapshot snapshot = SnapshotManager.currentSnapshot();
        IntRecord record = new IntRecord(snapshot.getId(), value);
        if (!(snapshot instanceof RootSnapshot)) {
            // Outside a RootSnapshot, a second record with id 1 and the same value is chained
            // behind the record tagged with the current snapshot's id.
            record.next = new IntRecord(1L, value);
        }
        this.state = record;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord value, SnapshotRecord current, SnapshotRecord applied) {
        IntRecord result = (IntRecord) current;
        IntRecord appliedRecord = (IntRecord) applied;
        // Records merge only when they hold the same int: current 5 and applied 5 return current,
        // while 5 and 6 return null.
        if (result.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final StatePolicy getPolicy() {
        return VoiceAudioHelper.KIND_THIRTEEN;
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord value) {
        this.state = (IntRecord) value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getIntValue() {
        return ((IntRecord) SnapshotManager.readRecord(this.state, this)).value;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    public final void setIntValue(int value) {
        IntRecord current = (IntRecord) SnapshotManager.currentRecord(this.state);
        // Writing an equal value is skipped, so no writable record is made and no write is
        // reported.
        if (current.value != value) {
            IntRecord result = this.state;
            StateSnapshot snapshot;
            Object lock = SnapshotManager.lock;
            // The current snapshot and its writable record are fetched together under the shared
            // lock; notifyWrite runs only after the lock is released.
            synchronized (lock) {
                snapshot = SnapshotManager.currentSnapshot();
                IntRecord current2 = (IntRecord) SnapshotManager.writableRecord(result, this, snapshot, current);
                current2.value = value;
            }
            SnapshotManager.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        setIntValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        return TextFormat.join(((IntRecord) SnapshotManager.currentRecord(this.state)).value, hashCode(), "MutableIntState(value=", ")@");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the int value is written; the snapshot records and their ids are not.
        dest.writeInt(getIntValue());
    }
}
