package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** ProfileDetailsScreens.CommonContactsSection's restart (tag 0 when it drew nothing, 1 after the list): the section again. */
public final class CommonContactsRestarter implements BinaryFunction {
    public final List labels;
    public final Function1 onClick;
    public final int changed;
    public final byte tag;

    public CommonContactsRestarter(List labels, Function1 onClick, int changed, byte tag) {
        this.labels = labels;
        this.onClick = onClick;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ProfileDetailsScreens.CommonContactsSection(this.labels, this.onClick, (UiComposer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
