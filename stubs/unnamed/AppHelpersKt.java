package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// A facade R8 merged from Compose and Kotlin functions: Compose members hand on to ComposeStandIn; the
// Kotlin members hand on to the real functions.
public class AppHelpersKt {
    public AppHelpersKt() { ComposeStandIn.created(this); }
    /** The time of a field-log line shaped like {"t":<ms>,...}, read as ExportLogCoroutine.kt's lineTime reads it; null when the line has none. */
    public static Long parseEventTimestamp(String line) {
        if (!line.startsWith("{\"t\":") || !line.endsWith("}")) return null;
        int comma = line.indexOf(',', 5);
        return comma >= 0 ? kotlin.text.StringsKt.toLongOrNull(line.substring(5, comma)) : null;
    }
}
