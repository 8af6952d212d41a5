/*
 * Wraps a private copy of a byte array and compares and hashes it by content. The constructor
 * copies the input, and toByteArray hands back a fresh copy, although the bytes field itself is
 * public.
 */
package unnamed;

import java.util.Arrays;

public final class ByteString2 {
    public final byte[] bytes;

    /**
     * Copies the first size bytes of data. A size larger than data.length makes arraycopy throw
     * IndexOutOfBoundsException.
     */
    public ByteString2(byte[] data, int size) {
        byte[] copy = new byte[size];
        this.bytes = copy;
        System.arraycopy(data, 0, copy, 0, size);
    }

    public static ByteString2 copyOf(byte[] data) {
        if (data != null) {
            int length = data.length;
            // length was just read from data.length, so size always equals data.length and the
            // whole array is copied.
            int size = length > data.length ? data.length : length;
            return new ByteString2(data, size);
        }
        NullChecks.throwNull("data must be non-null");
        return null;
    }

    /**
     * Returns a new array on each call, so changing the result does not touch this instance.
     */
    public final byte[] toByteArray() {
        byte[] copy = new byte[this.bytes.length];
        System.arraycopy(this.bytes, 0, copy, 0, this.bytes.length);
        return copy;
    }

    public final boolean equals(Object o) {
        if (o instanceof ByteString2) {
            // Compares contents, not identity, so two instances built from equal arrays are equal.
            return Arrays.equals(((ByteString2) o).bytes, this.bytes);
        }
        return false;
    }

    public final int hashCode() {
        // Content-based hash, consistent with equals.
        return Arrays.hashCode(this.bytes);
    }

    public final String toString() {
        return ArgChecks.join("Bytes(", CoroutineLauncher.toHex(this.bytes), ")");
    }
}
