package unnamed;

// Stand-in: Tink internals (keysets and primitive sets), as the obfuscated build named them; tink-android holds
// the real ones, which the app's crypto uses.
/** A key that carries its output prefix (n). */
public class ge extends be.Key {
    public fz0 n;
}
