package unnamed;

/** A payload ExpiringCache is collecting: its parts as they arrive (null until then) and when it began. */
public record PartialPayload(int partCount, long createdAt, byte[][] parts) {
    /** True once every part is in. */
    public boolean isComplete() {
        for (byte[] part : parts) {
            if (part == null) {
                return false;
            }
        }
        return true;
    }

    /** The parts joined in order. */
    public byte[] assemble() {
        int size = 0;
        for (byte[] part : parts) {
            size += part.length;
        }
        byte[] whole = new byte[size];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, whole, offset, part.length);
            offset += part.length;
        }
        return whole;
    }
}
