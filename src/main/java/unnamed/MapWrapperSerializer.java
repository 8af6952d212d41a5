/*
 * kotlinx.serialization serializer for MapWrapper that hands both directions to a
 * KeyValueMapSerializer built from the MapKeySerializer and MapValueSerializer singletons, and
 * reports MapWrapperDescriptor as its descriptor.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.KSerializer;

import java.util.Map;

public final class MapWrapperSerializer implements KSerializer {

    public static final MapWrapperSerializer INSTANCE = new MapWrapperSerializer();

    public static final MapWrapperDescriptor descriptor = MapWrapperDescriptor.INSTANCE;

    public final Object deserialize(Decoder decoder) {
        ActionExecutor.requireDecoder(decoder);
        MapKeySerializer keyInst = MapKeySerializer.INSTANCE;
        MapValueSerializer valueInst = MapValueSerializer.INSTANCE;
        // The decoded map is wrapped in a new MapWrapper; the map itself comes straight from the
        // key-value serializer.
        return new MapWrapper(((Map) new KeyValueMapSerializer(keyInst, valueInst).deserialize(decoder)));
    }

    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    public final void serialize(ValueEncoder encoder, Object value) {
        MapWrapper uiBag = (MapWrapper) value;
        // The cast followed by getClass fails fast on a null or non-MapWrapper value, before the
        // encoder is checked.
        uiBag.getClass();
        ActionExecutor.requireEncoder(encoder);
        MapKeySerializer keyInst = MapKeySerializer.INSTANCE;
        MapValueSerializer valueInst = MapValueSerializer.INSTANCE;
        new KeyValueMapSerializer(keyInst, valueInst).serialize(encoder, uiBag);
    }
}
