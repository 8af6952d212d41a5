package unnamed;

// Compose stand-in: material3's remember { SnackbarHostState() } as the about and backup screens call it once their
// remembered slot is empty: a new host (the tree's MutexedRequestRunner), stored in that slot; see ComposeStandIn.
public class HostStates {
    public static MutexedRequestRunner remember(Object composer) {
        MutexedRequestRunner host = new MutexedRequestRunner();
        ComposeStandIn.call(composer, "updateRememberedValue", host);
        return host;
    }
}
