package unnamed;

/** SettingsSectionsKt.batteryRow's restart (kind 6): the row again with its state and two actions. */
public final class envelopeCodecLambda implements BinaryFunction {
    public final BatteryState batteryState;
    public final fe4 onAllow;
    public final fe4 onOpenSettings;
    public final int changed;
    public final byte kind;

    public envelopeCodecLambda(BatteryState batteryState, fe4 onAllow, fe4 onOpenSettings, int changed, byte kind) {
        this.batteryState = batteryState;
        this.onAllow = onAllow;
        this.onOpenSettings = onOpenSettings;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsSectionsKt.batteryRow(this.batteryState, this.onAllow, this.onOpenSettings, (cg4) composer,
                ju9.q(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
