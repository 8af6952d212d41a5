package unnamed;

/**
 * A screen's snackbar slot (its Scaffold's snackbarHost); kind picks the screen. Kind 0: the about screen
 * (ComposeUtils.AboutScreenContent); kind 2: the backup screen (ComposeUtils.BackupScreenContent). Both show the
 * SnackbarHost of their host.
 */
public final class SnackbarContent implements BinaryFunction {
    public final MessageSender host;
    public final byte kind;

    public SnackbarContent(MessageSender host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SnackbarHosts.snackbarHost(this.host, composer);
        return kotlin.Unit.INSTANCE;
    }
}
