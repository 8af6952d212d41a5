package unnamed;

// Stand-in: Tink internals (keysets and primitive sets), as the obfuscated build named them; tink-android holds
// the real ones, which the app's crypto uses.
/** Keyset checks. */
public final class qlb {
    private qlb() {
    }

    /** Whether the keyset names a primary key. */
    public static boolean a(be keyset) {
        return keyset.primary != null && keyset.X.contains(keyset.primary);
    }
}
