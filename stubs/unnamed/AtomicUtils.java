package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// R8 merged members of other origins here too (Kotlin, JDK and Android steps): those members do that work.
public class AtomicUtils {
    public AtomicUtils() { ComposeStandIn.created(this); }
    public static void throwUnsupported(Object receiver) { throw new UnsupportedOperationException(); }
}
