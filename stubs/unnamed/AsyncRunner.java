package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AsyncRunner {
    public AsyncRunner() { ComposeStandIn.created(this); }
    // Kotlin's ULong.toString(radix), radix first as R8 left it
    public static String unsignedToString(int radix, long value) { return kotlin.UnsignedKt.ulongToString(value, radix); }
}
