package unnamed;

import java.util.Collection;

/**
 * Stand-in: Kotlin's MutableCollection.addAll(Iterable) (kotlin.collections) under the name the code calls.
 */
public final class CollectionAppend {
    private CollectionAppend() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
