/*
 * Immutable value pairing elapsed milliseconds with a float level, with value-based equality and
 * hashing plus a readable string form.
 */
package unnamed;

/**
 * Recording progress: elapsed milliseconds and level.
 */
public final class RecordingSnapshot implements SendCommand {
    public final long elapsedMs;

    public final float level;

    /**
     * Arguments come level first, then elapsedMs, the reverse of the field order.
     */
    public RecordingSnapshot(float level, long elapsedMs) {
        this.elapsedMs = elapsedMs;
        this.level = level;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordingSnapshot)) return false;
        RecordingSnapshot r = (RecordingSnapshot) other;
        if (this.elapsedMs != r.elapsedMs) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, matching
        // Float.hashCode, so equal snapshots hash alike.
        return Float.compare(this.level, r.level) == 0;
    }

    @Override
    public final int hashCode() {
        int r = Long.hashCode(this.elapsedMs);
        int r1 = Float.hashCode(this.level);
        return (r * 31) + r1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Recording(elapsedMs=");
        sb.append(this.elapsedMs);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(")");
        return sb.toString();
    }
}
