package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions (CounterRegistry's
 * counter look-ups); it hands on to the real kotlin.collections function.
 */
public final class Builtins {
    private Builtins() {
    }

    // The key comes first, the map second, as CounterRegistry passes them; a missing key throws
    // NoSuchElementException as Kotlin's Map.getValue does.
    public static Object getValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
