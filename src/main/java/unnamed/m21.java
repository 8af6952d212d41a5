package unnamed;

import java.util.List;

/** The restart of AppUtils2.showChipList (kind 0): composes the rows again (declared nowhere). */
public final class m21 implements ve4 {
    public final List stats;
    public final int changed;

    public m21(List stats, int changed, byte kind) {
        this.stats = stats;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composer, Object changedValue) {
        AppUtils2.showChipList(stats, (cg4) composer, ChangedFlags.q(changed | 1));
        return UnitMarker.INSTANCE;
    }
}
