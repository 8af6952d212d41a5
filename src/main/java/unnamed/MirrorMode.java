/*
 * Value wrapper around a single byte mode code, compared and hashed by that byte, with a
 * "MirrorMode(value=...)" text form.
 */
package unnamed;

public final class MirrorMode {

    public final byte value;

    public MirrorMode(int value) {
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 256
        // becomes 0.
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof MirrorMode && value == ((MirrorMode) o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode((int) value);
    }

    public static String toDisplayString(int value) {
        return "MirrorMode(value=" + value + ")";
    }

    @Override
    public final String toString() {
        return toDisplayString(value);
    }
}
