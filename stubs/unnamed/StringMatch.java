package unnamed;

import kotlin.text.StringsKt;

/**
 * Stand-in: a static holder into which R8 outlined Kotlin's String.startsWith(prefix, ignoreCase); hands on to it.
 */
public final class StringMatch {
    private StringMatch() {
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
