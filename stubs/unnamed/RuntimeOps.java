package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions (ChatUiUtilsKt's key sets); each
 * member hands on to the real one in kotlin.collections.
 */
public final class RuntimeOps {
    private RuntimeOps() {
    }

    /** Set.plus(elements): a LinkedHashSet of the set's elements, then the others. */
    public static LinkedHashSet plusElements(Set set, Iterable elements) {
        return (LinkedHashSet) kotlin.collections.SetsKt.plus(set, elements);
    }

    /** Iterable.plus(elements): a list of both in order. */
    public static List plusCollection(Iterable first, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(first, elements);
    }

    /** Set.minus(element): a LinkedHashSet without the element. */
    public static LinkedHashSet minusElement(Set set, Object element) {
        return (LinkedHashSet) kotlin.collections.SetsKt.minus(set, element);
    }
}
