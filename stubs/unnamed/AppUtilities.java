package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// R8 merged members of other origins here too (Kotlin, JDK and Android steps): those members do that work.
public class AppUtilities {
    public static StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public AppUtilities() { ComposeStandIn.created(this); }
}
