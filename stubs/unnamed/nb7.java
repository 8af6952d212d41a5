package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class nb7 {
    public nb7() { ComposeStandIn.created(this); }
    /** Kotlin's monotonic time source: the current reading in nanoseconds. */
    public static long a() { return System.nanoTime(); }
}
