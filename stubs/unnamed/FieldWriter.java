package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;

// Kotlin layer: kotlinx.serialization's CompositeEncoder under the name ByteArrayCodec writes an array's elements to.
public interface FieldWriter extends CompositeEncoder {
}
