package unnamed;

import kotlin.Unit;

/**
 * The chat input's picked-mention list edits (the list SendAction finds the mention ranges by): kind 0 adds the one
 * Mention a candidate row hands on, kind 1 the list the "@everyone" row hands on (one "everyone" Mention a member),
 * its only caller.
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
            this.set.addAll((java.util.Collection) item);
        }
        return Unit.INSTANCE;
    }
}
