package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class jm2 {
    public jm2() { ComposeStandIn.created(this); }
    /** remember { SnackbarHostState() } as the field log route inlines it: a new snackbar host, remembered. */
    public static MessageSender k(Object composer) {
        MessageSender host = new MessageSender();
        ((Composer) composer).updateRememberedValue(host);
        return host;
    }
    public static <T> T o(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "jm2.o", a0, a1, a2); }
}
