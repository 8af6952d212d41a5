/*
 * Immutable snapshot of frame and link counters: frame counts by outcome, bytes sent, drop totals
 * plus a per-reason map, digest and oversize refusals, link proof, claim and seal results,
 * completed heals, and a map of failed rounds. All twenty values are fixed at construction. The
 * class supplies field-by-field equality, a hash built from the same fields, and a labelled string
 * form. No method changes or validates a field.
 */
package unnamed;

import java.util.Map;

public final class FrameStats {
    public final long framesOriginated;

    public final long framesDelivered;

    public final long framesRelayed;

    public final long framesHandedOn;

    public final long framesSuppressed;

    public final long framesDeduped;

    public final long bytesSent;

    public final long framesDropped;

    /**
     * Stored by reference, untyped and not copied, so a caller that later mutates this map also
     * changes what equals, hashCode and toString report for this snapshot.
     */
    public final Map dropsByReason;

    public final long digestsReplaced;

    public final long custodyOversizeRefused;

    public final long profileOversizeRefused;

    public final long linksProven;

    public final long linkProofFailed;

    public final long linkClaimRefused;

    public final long linksSealed;

    public final long linkSealFailed;

    public final long linkSealRefused;

    public final long healsCompleted;

    /**
     * Also stored by reference; hashCode calls its hashCode() directly, so a null map here makes
     * hashCode throw NullPointerException.
     */
    public final Map roundsFailedBy;

    /**
     * Takes the values in field order and stores each unchanged; nothing is null-checked,
     * including both maps, and the counters may be any long, negatives included.
     */
    public FrameStats(long framesOriginated, long framesDelivered, long framesRelayed, long framesHandedOn, long framesSuppressed, long framesDeduped, long bytesSent, long framesDropped, Map dropsByReason, long digestsReplaced, long custodyOversizeRefused, long profileOversizeRefused, long linksProven, long linkProofFailed, long linkClaimRefused, long linksSealed, long linkSealFailed, long linkSealRefused, long healsCompleted, Map roundsFailedBy) {
        this.framesOriginated = framesOriginated;
        this.framesDelivered = framesDelivered;
        this.framesRelayed = framesRelayed;
        this.framesHandedOn = framesHandedOn;
        this.framesSuppressed = framesSuppressed;
        this.framesDeduped = framesDeduped;
        this.bytesSent = bytesSent;
        this.framesDropped = framesDropped;
        this.dropsByReason = dropsByReason;
        this.digestsReplaced = digestsReplaced;
        this.custodyOversizeRefused = custodyOversizeRefused;
        this.profileOversizeRefused = profileOversizeRefused;
        this.linksProven = linksProven;
        this.linkProofFailed = linkProofFailed;
        this.linkClaimRefused = linkClaimRefused;
        this.linksSealed = linksSealed;
        this.linkSealFailed = linkSealFailed;
        this.linkSealRefused = linkSealRefused;
        this.healsCompleted = healsCompleted;
        this.roundsFailedBy = roundsFailedBy;
    }

    /**
     * Returns the very map instance the constructor received, not a copy.
     */
    public final Map getDropsByReason() {
        return this.dropsByReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameStats)) {
            return false;
        }
        FrameStats frameStats = (FrameStats)other;
        if (this.framesOriginated != frameStats.framesOriginated) {
            return false;
        }
        if (this.framesDelivered != frameStats.framesDelivered) {
            return false;
        }
        if (this.framesRelayed != frameStats.framesRelayed) {
            return false;
        }
        if (this.framesHandedOn != frameStats.framesHandedOn) {
            return false;
        }
        if (this.framesSuppressed != frameStats.framesSuppressed) {
            return false;
        }
        if (this.framesDeduped != frameStats.framesDeduped) {
            return false;
        }
        if (this.bytesSent != frameStats.bytesSent) {
            return false;
        }
        if (this.framesDropped != frameStats.framesDropped) {
            return false;
        }
        if (!Equality.equal(this.dropsByReason, frameStats.dropsByReason)) {
            return false;
        }
        if (this.digestsReplaced != frameStats.digestsReplaced) {
            return false;
        }
        if (this.custodyOversizeRefused != frameStats.custodyOversizeRefused) {
            return false;
        }
        if (this.profileOversizeRefused != frameStats.profileOversizeRefused) {
            return false;
        }
        if (this.linksProven != frameStats.linksProven) {
            return false;
        }
        if (this.linkProofFailed != frameStats.linkProofFailed) {
            return false;
        }
        if (this.linkClaimRefused != frameStats.linkClaimRefused) {
            return false;
        }
        if (this.linksSealed != frameStats.linksSealed) {
            return false;
        }
        if (this.linkSealFailed != frameStats.linkSealFailed) {
            return false;
        }
        if (this.linkSealRefused != frameStats.linkSealRefused) {
            return false;
        }
        if (this.healsCompleted != frameStats.healsCompleted) {
            return false;
        }
        return Equality.equal(this.roundsFailedBy, frameStats.roundsFailedBy);
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(framesOriginated) times 31, then folds each later field in
        // declaration order with multiplier 31 (dropsByReason through AtomicHashUtil.hashMap), and
        // adds roundsFailedBy's hash at the end; every field compared by equals takes part.
        return this.roundsFailedBy.hashCode() + Hashing.hashLong(this.healsCompleted, Hashing.hashLong(this.linkSealRefused, Hashing.hashLong(this.linkSealFailed, Hashing.hashLong(this.linksSealed, Hashing.hashLong(this.linkClaimRefused, Hashing.hashLong(this.linkProofFailed, Hashing.hashLong(this.linksProven, Hashing.hashLong(this.profileOversizeRefused, Hashing.hashLong(this.custodyOversizeRefused, Hashing.hashLong(this.digestsReplaced, AtomicHashUtil.hashMap(this.dropsByReason, Hashing.hashLong(this.framesDropped, Hashing.hashLong(this.bytesSent, Hashing.hashLong(this.framesDeduped, Hashing.hashLong(this.framesSuppressed, Hashing.hashLong(this.framesHandedOn, Hashing.hashLong(this.framesRelayed, Hashing.hashLong(this.framesDelivered, Long.hashCode(this.framesOriginated) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces Frames(name=value, ...) in declaration order; each Utils helper appends a
        // label, a long and the following label in one call, and the next sb.append supplies that
        // label's value.
        StringBuilder sb = Utils.startLongBuilder("Frames(framesOriginated=", ", framesDelivered=", this.framesOriginated);
        sb.append(this.framesDelivered);
        Utils.appendWithLong(sb, ", framesRelayed=", this.framesRelayed, ", framesHandedOn=");
        sb.append(this.framesHandedOn);
        Utils.appendWithLong(sb, ", framesSuppressed=", this.framesSuppressed, ", framesDeduped=");
        sb.append(this.framesDeduped);
        Utils.appendWithLong(sb, ", bytesSent=", this.bytesSent, ", framesDropped=");
        sb.append(this.framesDropped);
        sb.append(", dropsByReason=");
        sb.append(this.dropsByReason);
        Utils.appendWithLong(sb, ", digestsReplaced=", this.digestsReplaced, ", custodyOversizeRefused=");
        sb.append(this.custodyOversizeRefused);
        Utils.appendWithLong(sb, ", profileOversizeRefused=", this.profileOversizeRefused, ", linksProven=");
        sb.append(this.linksProven);
        Utils.appendWithLong(sb, ", linkProofFailed=", this.linkProofFailed, ", linkClaimRefused=");
        sb.append(this.linkClaimRefused);
        Utils.appendWithLong(sb, ", linksSealed=", this.linksSealed, ", linkSealFailed=");
        sb.append(this.linkSealFailed);
        Utils.appendWithLong(sb, ", linkSealRefused=", this.linkSealRefused, ", healsCompleted=");
        sb.append(this.healsCompleted);
        sb.append(", roundsFailedBy=");
        sb.append(this.roundsFailedBy);
        sb.append(")");
        return sb.toString();
    }
}
