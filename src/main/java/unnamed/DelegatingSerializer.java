/*
 * Wraps one KSerializer and exposes it only as its single child serializer; deserialize,
 * getDescriptor and serialize each throw IllegalStateException, so this object serves only for
 * child lookup.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DelegatingSerializer implements DataSerializer {
    public final KSerializer serializer;

    public DelegatingSerializer(KSerializer eventPayload) {
        this.serializer = eventPayload;
    }

    @Override // unnamed.DataSerializer
    public final KSerializer[] childSerializers() {
        // Builds a new one-element array on each call; a null serializer from the constructor ends
        // up as that element.
        return new KSerializer[]{this.serializer};
    }

    @Override
    public final Object deserialize(Decoder2 decoder2) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Annotated getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }
}
