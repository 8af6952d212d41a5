/*
 * Shared constants: three EmptyMarker instances distinguished by the bytes 7, 8 and 9, and one
 * PayloadCodec.
 */
package unnamed;

public final class SharedDefaults {
    public static final EmptyMarker FAST_POLICY = new EmptyMarker((byte) 7);
    public static final EmptyMarker MEDIUM_POLICY = new EmptyMarker((byte) 8);
    public static final EmptyMarker SLOW_POLICY = new EmptyMarker((byte) 9);
    public static final PayloadCodec CODEC = new PayloadCodec();
}
