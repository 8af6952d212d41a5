package unnamed;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Library layer: kotlinx's ObjectSerializer for Unit (serial name "kotlin.Unit"), a final class, held under the name
 * ObjectSerializer hands its calls to.
 */
public final class dp4 {
    public final ObjectSerializer serializer = new ObjectSerializer("kotlin.Unit", Unit.INSTANCE);

    public final SerialDescriptor getDescriptor() {
        return this.serializer.getDescriptor();
    }

    public final Object deserialize(Decoder decoder) {
        return this.serializer.deserialize(decoder);
    }

    public final void serialize(Encoder encoder, Object value) {
        this.serializer.serialize(encoder, value);
    }
}
