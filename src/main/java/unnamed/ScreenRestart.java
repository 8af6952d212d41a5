package unnamed;

/**
 * A screen's restart; kind picks the screen. Kind 4: ClipboardHelper.blockedUsersScreen with its back action and view
 * model. Kind 20 (CrashReportUi.CrashLogScreen) waits in ScreenRestart.2.java until CrashReportUi builds.
 */
public final class ScreenRestart implements BinaryFunction {
    public final byte kind;
    public final int changed;
    public final Clock onBack;
    public final Object viewModel;

    public ScreenRestart(byte kind, int changed, Clock onBack, Object viewModel) {
        this.kind = kind;
        this.changed = changed;
        this.onBack = onBack;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (this.kind != 4) {
            throw new IllegalStateException("ScreenRestart kind " + this.kind + " is not in this version");
        }
        ClipboardHelper.blockedUsersScreen((fe4) this.onBack, (ScopedStateHolder) this.viewModel, (ComposerHandle) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
