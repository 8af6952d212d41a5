/*
 * Value type grouping twelve stat holders, one per subsystem, into one snapshot. equals compares
 * each pair with Intrinsics.areEqual, which tolerates nulls. hashCode, however, calls hashCode on
 * every field, so a snapshot with any null field throws there. toString lists all twelve fields
 * under the label Snapshot.
 */
package unnamed;

public final class SyncSnapshot {
    public final FrameStats frames;
    public final KeysHolder keys;
    public final SealsHolder seals;
    public final ReceiptsHolder receipts;
    public final GroupsHolder groups;
    public final FileTransferCounters files;
    public final EventsHolder bluetooth;
    public final NanHolder nan;
    public final FastHolder fast;
    public final SpoolStats spool;
    public final LoraHolder lora;
    public final MeshtasticHolder meshtastic;

    /**
     * Stores all twelve holders without checks. hashCode needs every one of them non-null.
     */
    public SyncSnapshot(FrameStats frames, KeysHolder keys, SealsHolder seals, ReceiptsHolder receipts, GroupsHolder groups, FileTransferCounters files, EventsHolder bluetooth, NanHolder nan, FastHolder fast, SpoolStats spool, LoraHolder lora, MeshtasticHolder meshtastic) {
        this.frames = frames;
        this.keys = keys;
        this.seals = seals;
        this.receipts = receipts;
        this.groups = groups;
        this.files = files;
        this.bluetooth = bluetooth;
        this.nan = nan;
        this.fast = fast;
        this.spool = spool;
        this.lora = lora;
        this.meshtastic = meshtastic;
    }

    /**
     * Getters exist for frames, keys, groups, seals, nan, receipts and files; the other five
     * fields are read through their public fields.
     */
    public final FrameStats getFrames() {
        return this.frames;
    }

    public final KeysHolder getKeys() {
        return this.keys;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncSnapshot)) {
            return false;
        }
        SyncSnapshot that = (SyncSnapshot) other;
        // Fields are compared in declaration order, and the first mismatch ends the check with
        // false.
        if (!Intrinsics.areEqual(this.frames, that.frames) || !Intrinsics.areEqual(this.keys, that.keys) || !Intrinsics.areEqual(this.seals, that.seals) || !Intrinsics.areEqual(this.receipts, that.receipts) || !Intrinsics.areEqual(this.groups, that.groups) || !Intrinsics.areEqual(this.files, that.files) || !Intrinsics.areEqual(this.bluetooth, that.bluetooth) || !Intrinsics.areEqual(this.nan, that.nan) || !Intrinsics.areEqual(this.fast, that.fast) || !Intrinsics.areEqual(this.spool, that.spool) || !Intrinsics.areEqual(this.lora, that.lora) || !Intrinsics.areEqual(this.meshtastic, that.meshtastic)) {
            return false;
        }
        return true;
    }

    public final GroupsHolder getGroups() {
        return this.groups;
    }

    public final SealsHolder getSeals() {
        return this.seals;
    }

    public final NanHolder getNan() {
        return this.nan;
    }

    public final ReceiptsHolder getReceipts() {
        return this.receipts;
    }

    public final FileTransferCounters getFiles() {
        return this.files;
    }

    @Override
    public final int hashCode() {
        // Standard multiplier-31 chain in declaration order. With only two fields a and b it would
        // be a.hashCode()*31 + b.hashCode(), and each further field multiplies the running total
        // by 31 before adding its own hash.
        return (((((((((((((((((((((this.frames.hashCode() * 31) + this.keys.hashCode()) * 31) + this.seals.hashCode()) * 31) + this.receipts.hashCode()) * 31) + this.groups.hashCode()) * 31) + this.files.hashCode()) * 31) + this.bluetooth.hashCode()) * 31) + this.nan.hashCode()) * 31) + this.fast.hashCode()) * 31) + this.spool.hashCode()) * 31) + this.lora.hashCode()) * 31) + this.meshtastic.hashCode();
    }

    @Override
    public final String toString() {
        // The label is "Snapshot", not the class name, so output reads Snapshot(frames=...,
        // keys=..., ...).
        StringBuilder sb = new StringBuilder("Snapshot(frames=");
        sb.append(this.frames);
        sb.append(", keys=");
        sb.append(this.keys);
        sb.append(", seals=");
        sb.append(this.seals);
        sb.append(", receipts=");
        sb.append(this.receipts);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(", bluetooth=");
        sb.append(this.bluetooth);
        sb.append(", nan=");
        sb.append(this.nan);
        sb.append(", fast=");
        sb.append(this.fast);
        sb.append(", spool=");
        sb.append(this.spool);
        sb.append(", lora=");
        sb.append(this.lora);
        sb.append(", meshtastic=");
        sb.append(this.meshtastic);
        sb.append(')');
        return sb.toString();
    }
}
