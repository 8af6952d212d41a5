// The rest of ScreenRestart (ScreenRestart.java): kind 20, the crash log screen's restart, whose target
// (CrashReportUi.CrashLogScreen) is not built yet; it joins ScreenRestart.invoke when CrashReportUi builds.
package unnamed;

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
        // Kind 20: CrashReportUi.CrashLogScreen with its back action and view model.
        CrashReportUi.CrashLogScreen(this.onBack, (ContactSync) this.viewModel, (UiComposer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
