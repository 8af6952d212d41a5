package unnamed;

import java.util.NoSuchElementException;
import kotlinx.serialization.UnknownFieldException;

// Kotlin layer: the throwers R8 merged under one name: f is a generated serializer's unknown element index
// (kotlinx.serialization's UnknownFieldException), m Kotlin's NoSuchElementException with its message.
public final class js5 {
    private js5() {
    }

    public static UnknownFieldException f(int index) {
        throw new UnknownFieldException(index);
    }

    public static NoSuchElementException m(String message) {
        throw new NoSuchElementException(message);
    }
}
