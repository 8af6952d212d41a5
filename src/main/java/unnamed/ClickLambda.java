package unnamed;

import kotlin.Unit;

/**
 * A click that runs the action it was made with (kind 0: the chat's notice text row, tapped).
 */
public final class ClickLambda implements fe4 {
    public final Clock action;
    public final byte kind;

    public ClickLambda(Clock action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
