/*
 * Serializes Double values with kotlinx.serialization through one shared INSTANCE. deserialize
 * reads one double and boxes it, and serialize writes any Number as its double value.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.KSerializer;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", Element2.DOUBLE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Double.valueOf(decoder.decodeDouble());
    }

    @Override
    public final Annotated getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Because the cast is to Number, a Float or Long is also accepted and converted; a
        // non-Number throws ClassCastException.
        encoder.encodeDouble(((Number) obj).doubleValue());
    }
}
