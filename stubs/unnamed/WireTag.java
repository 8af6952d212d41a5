package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.cbor.ByteString;

/** Stand-in: the instance of kotlinx.serialization.cbor.ByteString that generated descriptors attach to byte-array elements. */
public final class WireTag implements ByteString {
    public WireTag(byte kind) {
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ByteString.class;
    }
}
