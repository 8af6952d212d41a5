package unnamed;

import kotlin.jvm.functions.Function1;

/** Small functions of the app that the build merged under one name; kind 21 writes a byte as two hex digits, 5
 * configures the badge reader's CBOR. */
public final class KeyExtractor implements Function1 {
    public final byte kind;

    public KeyExtractor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 5:
                // The badge reader's CBOR (BadgeVerifier.json): a badge may carry keys this version does not know.
                ((kotlinx.serialization.cbor.CborBuilder) value).setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            case 21:
                return String.format("%02x", (Byte) value);
            default:
                throw new IllegalStateException("KeyExtractor kind " + kind);
        }
    }
}
