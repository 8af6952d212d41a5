package unnamed;

/** Restart of ComposeUtils.AboutCapabilities: runs it again with the captured arguments (every kind). */
public final class CapabilitiesRestart implements BinaryFunction {
    public final AboutBuildInfo buildInfo;
    public final int changed;
    public final byte kind;

    public CapabilitiesRestart(AboutBuildInfo buildInfo, int changed, byte kind) {
        this.buildInfo = buildInfo;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.AboutCapabilities(this.buildInfo, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
