package unnamed;

// Compose stand-in: Koin's currentKoinScope() as the code reads it (LocalKoinScope's default): the started Koin's
// root scope, which the view model lookups resolve from.
public class eo5 {
    public eo5() { ComposeStandIn.created(this); }
    @SuppressWarnings("unchecked")
    public static <T> T a(Object composer) {
        return (T) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }
}
