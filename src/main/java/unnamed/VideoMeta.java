/*
 * Immutable triple of duration in milliseconds, width and height, with value equality over all
 * three fields.
 */
package unnamed;

public final class VideoMeta {
    public final long durationMs;
    public final int width;
    public final int height;

    public VideoMeta(long j, int i, int i2) {
        this.durationMs = j;
        this.width = i;
        this.height = i2;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Fields are compared in the order duration, width, height; the first difference returns
     * false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoMeta)) {
            return false;
        }
        VideoMeta other = (VideoMeta) obj;
        if (this.durationMs != other.durationMs) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines height with hashCombine3 over width, the duration hash times 31, and 31, so all
        // three fields affect the hash.
        return Integer.hashCode(this.height) + Utils.hashCombine3(this.width, Long.hashCode(this.durationMs) * 31, 31);
    }

    public final String toString() {
        return "VideoMeta(durationMs=" + this.durationMs + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
