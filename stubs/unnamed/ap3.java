package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

/** Kotlin layer: the name R8 left for Kotlin's empty set; s is kotlin.collections.EmptySet. */
public final class ap3 {
    public static final Set s = EmptySet.INSTANCE;

    private ap3() {
    }
}
