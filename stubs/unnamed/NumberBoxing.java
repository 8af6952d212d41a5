package unnamed;

/** Stand-in: Kotlin's boxing of an Int (kotlin.coroutines.jvm.internal.Boxing.boxInt) under the name GallerySaver calls. */
public final class NumberBoxing {
    private NumberBoxing() {
    }

    public static Integer boxInt(int value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxInt(value);
    }
}
