package unnamed;

import java.util.List;

/**
 * Stand-in: Kotlin's empty list (kotlin.collections.EmptyList) under the name the code uses.
 */
public final class EmptyItems {
    private EmptyItems() {
    }

    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
