package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Stand-in: a holder of kotlin.LazyThreadSafetyMode's values under an obfuscated name. */
public final class LazyMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
