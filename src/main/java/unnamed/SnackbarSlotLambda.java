package unnamed;

/**
 * A screen's snackbar slot (its Scaffold's snackbarHost); kind picks the screen. Kind 5: the profile screen
 * (ProfileDetailsScreens.ProfileDetailsScaffold): the SnackbarHost of its host.
 */
public final class SnackbarSlotLambda implements BinaryFunction {
    public final MessageSender host;
    public final byte kind;

    public SnackbarSlotLambda(MessageSender host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SnackbarHosts.snackbarHost(this.host, composer);
        return kotlin.Unit.INSTANCE;
    }
}
