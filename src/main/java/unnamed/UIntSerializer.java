/*
 * A kotlinx.serialization serializer for kotlin.UInt. It writes an ogb as the int in its field s
 * and reads it back into a new ogb, both through the kotlin.UInt descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer instance = new UIntSerializer();
    public static final h95 descriptor = rga.j(yb5.a, "kotlin.UInt");

    @Override
    public at9 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        // The int is written through the encoder that encoder.j returns for the descriptor;
        // deserialize mirrors this with decoder.q.
        encoder.j(descriptor).n(((ogb) value).s);
    }

    @Override
    public Object deserialize(xt2 decoder) {
        return new ogb(decoder.q(descriptor).n());
    }
}
