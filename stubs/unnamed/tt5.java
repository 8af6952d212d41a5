package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Stand-in: an obfuscated holder of kotlin.LazyThreadSafetyMode's values. */
public final class tt5 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private tt5() {
    }
}
