package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in: Kotlin's Set.plus under an obfuscated name; each member hands on to the real function. */
public final class SetOperations {
    private SetOperations() {
    }

    /** The set with the elements added, in order, as Kotlin's plus gives it. */
    public static LinkedHashSet plus(Set set, Iterable elements) {
        return (LinkedHashSet) kotlin.collections.SetsKt.plus(set, elements);
    }
}
