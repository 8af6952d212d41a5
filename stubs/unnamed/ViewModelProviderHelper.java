package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ViewModelProviderHelper {
    public ViewModelProviderHelper() { ComposeStandIn.created(this); }
    public static <T> T attachBlock(Object a0, Object a1) { return ComposeStandIn.call(null, "ViewModelProviderHelper.attachBlock", a0, a1); }
    public static void closeFinally(AutoCloseable resource, Throwable cause) { kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause); }
    public static <T> T closeSuppressed(Object a0, Object a1) { return ComposeStandIn.call(null, "ViewModelProviderHelper.closeSuppressed", a0, a1); }
}
