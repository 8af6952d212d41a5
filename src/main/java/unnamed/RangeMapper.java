/*
 * Holds a mode byte and a start/end pair and shifts positions by the distance between start and
 * end in either direction. Only mode 2 prints as start/end.
 */
package unnamed;

public final class RangeMapper {
    public final byte mode;
    public final long start;
    public final long end;

    public RangeMapper(byte mode, long start, long end) {
        this.mode = mode;
        this.start = start;
        this.end = end;
    }

    /**
     * marker is ignored, and mode is always 1.
     */
    public RangeMapper(int marker, long start, long end) {
        this.mode = 1;
        this.start = start;
        this.end = end;
    }

    /**
     * Returns position minus (end - start). With start 10 and end 15, position 20 maps to 15, and
     * mapFromStart maps it to 25.
     */
    public long mapFromEnd(long position) {
        long offset = this.end - position;
        return this.start - offset;
    }

    public long mapFromStart(long position) {
        long offset = this.start - position;
        return this.end - offset;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 2:
                return this.start + "/" + this.end;
            default:
                return super.toString();
        }
    }
}
