package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// A facade R8 merged from Compose and Kotlin functions: Compose members hand on to ComposeStandIn; the
// Kotlin members hand on to the real functions.
public class AppHelpersKt {
    public AppHelpersKt() { ComposeStandIn.created(this); }
    public static <T> T l(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { return ComposeStandIn.call(null, "AppHelpersKt.l", a0, a1, a2, a3, a4, a5, a6); }
    /** The time of a field-log line shaped like {"t":<ms>,...}, read as ExportLogCoroutine.kt's lineTime reads it; null when the line has none. */
    public static Long parseEventTimestamp(String line) {
        if (!line.startsWith("{\"t\":") || !line.endsWith("}")) return null;
        int comma = line.indexOf(',', 5);
        return comma >= 0 ? kotlin.text.StringsKt.toLongOrNull(line.substring(5, comma)) : null;
    }
    public static <T> T text(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19) { return ComposeStandIn.call(null, "AppHelpersKt.text", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19); }
    /** Kotlin's toString(16) of a long: the unsigned hex form of a radio id widened with & 0xffffffffL. */
    public static String toHexString(long value) { return Long.toString(value, 16); }
}
