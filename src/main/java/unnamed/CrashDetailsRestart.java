package unnamed;

/**
 * Restart of CrashReportUi.CrashDetails: runs it again with the captured report and time, forcing the changed bit.
 */
public final class CrashDetailsRestart implements BinaryFunction {
    public final CrashReport report;
    public final long now;
    public final int changed;

    public CrashDetailsRestart(CrashReport report, long now, int changed) {
        this.report = report;
        this.now = now;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        CrashReportUi.CrashDetails(this.report, this.now, (UiComposer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
