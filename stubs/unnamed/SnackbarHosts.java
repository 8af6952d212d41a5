package unnamed;

// Compose stand-in: material3's SnackbarHost(hostState) as the screens' snackbar slots call it: while the host shows
// a message (MessageSender.currentMessage), a Snackbar node with its text; nothing while none is up. See
// ComposeStandIn.
public class SnackbarHosts {
    public static void snackbarHost(MessageSender host, Object composer) {
        String message = host.getCurrentMessage();
        if (message != null) {
            ComposeStandIn.call(null, "Snackbar", message, composer);
        }
    }
}
