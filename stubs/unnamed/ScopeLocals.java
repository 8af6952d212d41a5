package unnamed;

// Compose stand-in: Koin's currentKoinScope() as the code reads it; see eo5.
public class ScopeLocals {
    public ScopeLocals() { ComposeStandIn.created(this); }
    public static <T> T current(Object composer) { return eo5.a(composer); }
}
