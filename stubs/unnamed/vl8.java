package unnamed;

// Stand-in: Tink internals (keysets and primitive sets), as the obfuscated build named them; tink-android holds
// the real ones, which the app's crypto uses.
/** A primitive's status in a set. */
public class vl8 {
    public final int value;

    public vl8(int value) {
        this.value = value;
    }
}
