package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in: Tink internals (keysets and primitive sets), as the obfuscated build named them; tink-android holds
// the real ones, which the app's crypto uses.
/** A primitive set builder: the output prefixes added (b), then built (a). */
public class n44 {
    public final byte kind;
    public final List<Object> prefixes = new ArrayList<>();

    public n44(byte kind) {
        this.kind = kind;
    }

    public void b(fz0 prefix, vl8 status) {
        prefixes.add(prefix);
    }

    public void a() {
    }
}
