package unnamed;

/**
 * Restart handler of ChatLocationUi.LocationSharingPanel: on recomposition it reruns the panel
 * with the arguments of the last run.
 */
public final class LocationSharingPanelUpdate implements BinaryFunction {

    public final StagedLocation locationFix;

    public final String label;

    public final Clock onClear;

    public final Clock onRefresh;

    public final Clock onTurnOn;

    public final Density modifier;

    public final int changed;

    public LocationSharingPanelUpdate(StagedLocation locationFix, String label, Clock onClear, Clock onRefresh, Clock onTurnOn, Density modifier, int changed) {
        this.locationFix = locationFix;
        this.label = label;
        this.onClear = onClear;
        this.onRefresh = onRefresh;
        this.onTurnOn = onTurnOn;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is always set on the stored flags, as for the other restart handlers.
        ChatLocationUi.LocationSharingPanel(this.locationFix, this.label, this.onClear, this.onRefresh, this.onTurnOn, this.modifier, (Composer) obj, ChangedFlags.update(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
