package unnamed;

import java.util.logging.Logger;

// Stand-in: Tink internals (keysets and primitive sets), as the obfuscated build named them; tink-android holds
// the real ones, which the app's crypto uses.
/** Tink's logger. */
public final class br4 {
    private br4() {
    }

    public static void i(String message) {
        Logger.getLogger("tink").info(message);
    }
}
