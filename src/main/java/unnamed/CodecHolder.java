/*
 * Holds a single ValueWrapper created with variant 7 at construction; the final field keeps that
 * instance for the holder's lifetime.
 */
package unnamed;

public final class CodecHolder {
    public final ValueWrapper codec;

    public CodecHolder() {
        ValueWrapper wrapper = new ValueWrapper((byte) 7);
        codec = wrapper;
    }
}
