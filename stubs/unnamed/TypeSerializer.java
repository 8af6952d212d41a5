package unnamed;

import kotlinx.serialization.KSerializer;

// Kotlin layer: kotlinx.serialization's KSerializer under the name SerializerAccessor's serializer() is typed with.
public interface TypeSerializer extends KSerializer {
}
