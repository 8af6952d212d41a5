package unnamed;

import kotlin.jvm.functions.Function1;

/** Restart of NetworkUtil.switchRow: runs it again with the captured arguments. */
public final class SwitchRowLambda implements BinaryFunction {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Density modifier;
    public final int changed;
    public final int defaults;

    public SwitchRowLambda(String title, String subtitle, boolean checked, Function1 onCheckedChange,
            Density modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        NetworkUtil.switchRow(this.title, this.subtitle, this.checked, this.onCheckedChange, this.modifier,
                (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitMarker.INSTANCE;
    }
}
