package unnamed;

import kotlinx.serialization.KSerializer;

// Kotlin layer: kotlinx.serialization's KSerializer under R8's name, SerializerAccess's serializer() type.
public interface sc3 extends KSerializer {
}
