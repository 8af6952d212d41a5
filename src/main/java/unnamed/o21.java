package unnamed;

/** The restart of AppUtils2.showCallDetail: composes the row again with its arguments (declared nowhere). */
public final class o21 implements ve4 {
    public final String label;
    public final String value;
    public final int maxLines;
    public final float labelWidth;
    public final int changed;

    public o21(String label, String value, int maxLines, float labelWidth, int changed) {
        this.label = label;
        this.value = value;
        this.maxLines = maxLines;
        this.labelWidth = labelWidth;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composer, Object changedValue) {
        AppUtils2.showCallDetail(label, value, maxLines, labelWidth, (cg4) composer, ChangedFlags.q(changed | 1));
        return UnitMarker.INSTANCE;
    }
}
