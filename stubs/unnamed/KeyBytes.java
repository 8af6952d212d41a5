package unnamed;

import com.google.crypto.tink.util.Bytes;

/** Stand-in: Tink's immutable byte sequence (com.google.crypto.tink.util.Bytes) under the name the code uses, holding the real one. */
public final class KeyBytes {
    public final Bytes bytes;

    public KeyBytes(Bytes bytes) {
        this.bytes = bytes;
    }
}
