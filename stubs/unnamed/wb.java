package unnamed;

// Stand-in: Tink internals (keysets and primitive sets), as the obfuscated build named them; tink-android holds
// the real ones, which the app's crypto uses.
/** Key statuses; a0 is enabled. */
public class wb {
    public static final wb a0 = new wb();
}
