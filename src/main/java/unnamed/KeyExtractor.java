package unnamed;

import kotlin.jvm.functions.Function1;

/** Small functions of the app that the build merged under one name; kind 21 writes a byte as two hex digits. */
public final class KeyExtractor implements Function1 {
    public final byte kind;

    public KeyExtractor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 21:
                return String.format("%02x", (Byte) value);
            default:
                throw new IllegalStateException("KeyExtractor kind " + kind);
        }
    }
}
