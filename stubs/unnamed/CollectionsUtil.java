package unnamed;

import java.util.List;

/** Stand-in: a static facade into which R8 merged kotlin.collections functions; each member hands on to the real one. */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static List listOfOne(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
