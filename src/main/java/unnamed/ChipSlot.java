package unnamed;

import kotlin.Unit;

/**
 * One of ComposeUtils.ChipGroup's two content slots (declared nowhere; written from its caller): kind 0 composes
 * the leading content, which the group may leave out (null composes nothing), kind 1 the chips.
 */
public final class ChipSlot implements BinaryFunction {
    public final ComposableLambda2 content;
    public final byte kind;

    public ChipSlot(ComposableLambda2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.content != null) {
            this.content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
