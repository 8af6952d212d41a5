package unnamed;

// Stand-in: Tink internals (keysets and primitive sets), as the obfuscated build named them; tink-android holds
// the real ones, which the app's crypto uses.
/** A primitive set. */
public class cu5 {
}
