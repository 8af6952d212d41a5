package unnamed;

import kotlinx.serialization.UnknownFieldException;

// Kotlin layer: a thrower R8 merged under this name: f is a generated serializer's unknown element index
// (kotlinx.serialization's UnknownFieldException).
public final class js5 {
    private js5() {
    }

    public static UnknownFieldException f(int index) {
        throw new UnknownFieldException(index);
    }
}
