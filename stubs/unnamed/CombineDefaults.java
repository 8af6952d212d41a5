package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: kotlinx.coroutines' array factory for combine that makes no array (nullArrayFactory), so combine makes its own. */
public final class CombineDefaults {
    private CombineDefaults() {
    }

    public static final Function0<Object[]> NULL_FACTORY = () -> null;
}
