package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

// Kotlin layer: kotlinx.serialization's PrimitiveArraySerializer (the base of FloatArraySerializer and the other
// primitive array serializers), built on the element's serializer.
public abstract class CodecBase extends PrimitiveArraySerializer {
    public CodecBase(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }
}
