package unnamed;

import kotlin.Unit;

/**
 * The semantics block of a merged row (declared nowhere; written from ComposeUtils): Modifier.semantics with
 * mergeDescendants and no property of its own, so the row's texts read as one. Kind 1: the About header; kind 2: an
 * info card's row.
 */
public final class SemanticsBlock implements Logger2 {
    public final byte kind;

    public SemanticsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
