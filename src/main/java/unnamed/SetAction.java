package unnamed;

import kotlin.Unit;

/**
 * The chat screen's excluded-recipient list edits: kind 0 adds the given item, kind 1 removes it.
 */
public final class SetAction implements Logger2 {
    public final ExcludedSet set;
    public final byte kind;

    public SetAction(ExcludedSet set, byte kind) {
        this.set = set;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 0) {
            this.set.add(item);
        } else {
            this.set.remove(item);
        }
        return Unit.INSTANCE;
    }
}
