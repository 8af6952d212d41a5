package unnamed;

/**
 * A screen's snackbar slot (its Scaffold's snackbarHost); kind picks the screen. Kind 10: the relay detail screen
 * (RelayComposeHelpers.relayDetailScreen): the SnackbarHost of its host.
 */
public final class SnackbarHostLambda implements BinaryFunction {
    public final MessageSender host;
    public final byte kind;

    public SnackbarHostLambda(MessageSender host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SnackbarHosts.snackbarHost(this.host, composer);
        return kotlin.Unit.INSTANCE;
    }
}
