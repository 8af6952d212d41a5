package unnamed;

/** Restart of ComposeUtils.BackupSection: runs it again with the captured arguments. */
public final class BackupRouteRestart implements BinaryFunction {
    public final Clock onBack;
    public final boolean onboarding;
    public final StatefulViewModel viewModel;
    public final int changed;

    public BackupRouteRestart(Clock onBack, boolean onboarding, StatefulViewModel viewModel, int changed) {
        this.onBack = onBack;
        this.onboarding = onboarding;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.BackupSection(this.onBack, this.onboarding, this.viewModel, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
