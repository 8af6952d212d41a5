package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Restart of NetworkUtil.optionChipsSection: runs it again with the captured arguments. */
public final class ListItemsSectionLambda implements BinaryFunction {
    public final String title;
    public final String subtitle;
    public final List options;
    public final Object selected;
    public final Function1 onSelect;
    public final Density modifier;
    public final int changed;

    public ListItemsSectionLambda(String title, String subtitle, List options, Object selected, Function1 onSelect,
            Density modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        NetworkUtil.optionChipsSection(this.title, this.subtitle, this.options, this.selected, this.onSelect,
                this.modifier, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
