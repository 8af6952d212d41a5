package unnamed;

// The head of one CBOR item: major type, additional info, the offset just past the head, and its
// argument (the value itself, or a length or count).
public final class CborHeader {
    public final int majorType;
    public final int additionalInfo;
    public final int dataOffset;
    public final long value;

    public CborHeader(int majorType, int additionalInfo, int dataOffset, long value) {
        this.majorType = majorType;
        this.additionalInfo = additionalInfo;
        this.dataOffset = dataOffset;
        this.value = value;
    }
}
