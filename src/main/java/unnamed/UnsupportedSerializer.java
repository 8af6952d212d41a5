/*
 * Serializer that only reports its wrapped KSerializer through childSerializers; the descriptor,
 * serialize and deserialize all throw IllegalStateException with the message "unsupported".
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.encoding.Decoder;

public final class UnsupportedSerializer implements ChildAwareSerializer {
    public final KSerializer base;

    @Override
    public final SchemaNode getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }

    public UnsupportedSerializer(KSerializer base) {
        this.base = base;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The child array holds just the base serializer and is built anew on each call.
        return new KSerializer[]{this.base};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }
}
