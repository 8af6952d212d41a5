package unnamed;

/** The restart of AppUtils2.showStatRow (kind 0): composes the card again (declared nowhere). */
public final class n21 implements ve4 {
    public final String value;
    public final String label;
    public final db7 modifier;
    public final int changed;

    public n21(String value, String label, db7 modifier, int changed, byte kind) {
        this.value = value;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composer, Object changedValue) {
        AppUtils2.showStatRow(value, label, modifier, (cg4) composer, ChangedFlags.q(changed | 1));
        return UnitMarker.INSTANCE;
    }
}
