package unnamed;

/** AppUtils.GroupsScreen's restart, with the view model it resolved. */
public final class ComposeCallback implements BinaryFunction {
    public final Clock clock;
    public final UnaryFunction unaryFunction;
    public final Clock clock2;
    public final StatusMonitor statusMonitor;
    public final int changed;

    public ComposeCallback(Clock clock, UnaryFunction unaryFunction, Clock clock2, StatusMonitor statusMonitor, int changed) {
        this.clock = clock;
        this.unaryFunction = unaryFunction;
        this.clock2 = clock2;
        this.statusMonitor = statusMonitor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUtils.GroupsScreen(this.clock, this.unaryFunction, this.clock2, this.statusMonitor, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
