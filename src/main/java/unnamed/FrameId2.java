/*
 * Wraps a long frame id. Equality and hash use only that id, and toString adds the "Frame-"
 * prefix.
 */
package unnamed;

public final class FrameId2 {
    public final long frameId;

    public FrameId2(long j) {
        this.frameId = j;
    }

    public static String formatName(long j) {
        return StringFormat.prefixed(j, "Frame-");
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof FrameId2) && this.frameId == ((FrameId2) obj).frameId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.frameId);
    }

    @Override
    public String toString() {
        return formatName(this.frameId);
    }
}
