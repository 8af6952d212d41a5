package unnamed;

// Stand-in: Tink internals (keysets and primitive sets), as the obfuscated build named them; tink-android holds
// the real ones, which the app's crypto uses.
/** Bytes: an output prefix, empty by default. */
public class fz0 {
    public final byte[] bytes;

    public fz0() {
        this(new byte[0]);
    }

    public fz0(byte[] bytes) {
        this.bytes = bytes;
    }
}
