package unnamed;

import kotlin.Unit;

/**
 * A click that hands one captured value to a one-argument action (kind 4: a mesh post's verified-contact author
 * header opens that contact through the row's open-contact action).
 */
public final class BoundArgAction implements SimpleAction {
    public final Logger2 action;
    public final Object argument;
    public final byte kind;

    public BoundArgAction(Logger2 action, Object argument, byte kind) {
        this.action = action;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
