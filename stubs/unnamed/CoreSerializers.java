package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

// Kotlin layer: kotlinx.serialization's built-in serializers under R8's merged name; ELEMENT is the element serializer
// of the spool messages' lists (RandomBytes kinds 14-17). Guess: a string, as nothing in this version says which.
public final class CoreSerializers {
    public static final KSerializer ELEMENT = StringSerializer.INSTANCE;

    private CoreSerializers() {
    }
}
