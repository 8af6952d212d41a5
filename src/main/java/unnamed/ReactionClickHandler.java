package unnamed;

import kotlin.Unit;

/**
 * A tap on one of a message row's reaction chips: while the row takes reactions (reactionsEnabled), the chip's
 * emoji goes to the row's react action with the row, as the row's menu hands on its reaction choice.
 */
public final class ReactionClickHandler implements Logger2 {
    public final boolean reactionsEnabled;
    public final BinaryFunction onReact;
    public final ChatRow row;

    public ReactionClickHandler(boolean reactionsEnabled, BinaryFunction onReact, ChatRow row) {
        this.reactionsEnabled = reactionsEnabled;
        this.onReact = onReact;
        this.row = row;
    }

    @Override
    public final Object invoke(Object emoji) {
        if (this.reactionsEnabled) {
            this.onReact.invoke(this.row, emoji);
        }
        return Unit.INSTANCE;
    }
}
