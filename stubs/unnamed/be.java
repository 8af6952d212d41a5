package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in: Tink internals (keysets and primitive sets), as the obfuscated build named them; tink-android holds
// the real ones, which the app's crypto uses.
/** A keyset: its entries (X) and the primary one. */
public class be {
    public final List<Entry> X = new ArrayList<>();
    public Entry primary;

    public Entry u(int index) {
        return X.get(index);
    }

    /** Checks that the keyset may be read; nothing to check here. */
    public void t() {
    }

    public Entry A() {
        return primary;
    }

    /** One key: its status (c) and its parameters (a). */
    public static class Entry {
        public Object c;
        public Key a;
    }

    /** A key's parameters: B() describes them. */
    public static class Key {
        public Object B() {
            return getClass().getSimpleName();
        }
    }
}
