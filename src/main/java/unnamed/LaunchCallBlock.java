package unnamed;

import kotlin.Unit;

public final class LaunchCallBlock implements ve4 {
    public final byte mode;
    public final ActionRequest scope;
    public final he4 handler;
    public final fe4 action;

    public LaunchCallBlock(ActionRequest actionRequest, he4 handler, fe4 action, int changed, byte b) {
        this.mode = b;
        this.scope = actionRequest;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object m(Object o, Object o1) {
        byte mode = this.mode;
        Unit unit = zhb.a;
        fe4 action = this.action;
        he4 handler = this.handler;
        ActionRequest scope = this.scope;
        cg4 composer = (cg4) o;
        ((Integer) o1).getClass();
        // Both branches render the same screen with the same arguments.
        switch (mode) {
            case 0:
                ActionRequestScreen.render(scope, handler, action, composer, ju9.q(385));
                return unit;
            default:
                ActionRequestScreen.render(scope, handler, action, composer, ju9.q(385));
                return unit;
        }
    }
}
