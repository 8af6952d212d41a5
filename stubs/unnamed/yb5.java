package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;

// Kotlin layer: kotlinx.serialization's built-in Int serializer under R8's merged name; a is the real IntSerializer
// (UIntSerializer's descriptor is built over it).
public final class yb5 {
    public static final KSerializer a = IntSerializer.INSTANCE;

    private yb5() {
    }
}
