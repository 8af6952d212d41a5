package unnamed;

/** The restart of AppUtils2.showIconLabelRow (kind 1): composes the row again (declared nowhere). */
public final class hs implements ve4 {
    public final String label;
    public final String value;
    public final a05 icon;
    public final int changed;
    public final int defaults;

    public hs(String label, String value, a05 icon, int changed, int defaults, byte kind) {
        this.label = label;
        this.value = value;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object m(Object composer, Object changedValue) {
        AppUtils2.showIconLabelRow(label, value, icon, (cg4) composer, ChangedFlags.q(changed | 1), defaults);
        return UnitMarker.INSTANCE;
    }
}
