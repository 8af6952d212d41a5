package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

// Kotlin layer: kotlinx.serialization's CompositeDecoder under the name the primitive array serializers read their
// elements with (FloatArraySerializer, DoubleArraySerializer, IntArrayCodec).
public interface ElementDecoder extends CompositeDecoder {
}
