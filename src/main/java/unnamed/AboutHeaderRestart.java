package unnamed;

/** Restart of ComposeUtils.AboutHeader: runs it again with the captured arguments (every kind). */
public final class AboutHeaderRestart implements BinaryFunction {
    public final app.valtalio.knit.crash.CrashEnvironment version;
    public final int changed;
    public final byte kind;

    public AboutHeaderRestart(app.valtalio.knit.crash.CrashEnvironment version, int changed, byte kind) {
        this.version = version;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.AboutHeader(this.version, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
