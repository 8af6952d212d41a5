package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

// Kotlin layer: a kotlinx.serialization serializer object under R8's name, MapWrapperSerializer's key serializer; guess: the
// element is a string (nothing in this version says which), so each call hands on to the real String serializer.
public final class MapKeySerializer implements KSerializer {
    public static final MapKeySerializer INSTANCE = new MapKeySerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        StringSerializer.INSTANCE.serialize(encoder, (String) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }
}
