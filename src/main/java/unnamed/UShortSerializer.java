/*
 * Maps UShortValue to an inline short under one descriptor named kotlin.UShort. serialize unwraps
 * the data field and writes it as a short, while deserialize reads a short and wraps it in a new
 * UShortValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    /**
     * Built once and shared by both directions and by getDescriptor.
     */
    public static final SignatureDescriptor descriptor = ContextRunner.createStringEncoder(ShortSerializer.INSTANCE, "kotlin.UShort");

    @Override
    public final Object deserialize(Decoder2 decoder) {
        return new UShortValue(decoder.decodeInline(descriptor).decodeShort());
    }

    @Override
    public final Annotated getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        valueEncoder.encodeInline(descriptor).encodeShort(((UShortValue) obj).data);
    }
}
