package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeSupport {
    public ComposeSupport() { ComposeStandIn.created(this); }
    /** lifecycle-viewmodel's defaultExtras(owner), as Equality.creationExtras answers it. */
    @SuppressWarnings("unchecked")
    public static <T> T defaultExtras(Object a0) { return (T) Equality.creationExtras((androidx.lifecycle.ViewModelStoreOwner) a0); }
    public static int mask(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "ComposeSupport.mask", a0)); }
}
