package unnamed;

import kotlin.Unit;

/**
 * The restart of RelayComposeHelpers.relayTicketsSection (mode 0 from its early return with no rows, 1 from its end):
 * runs the section again with the same relay, call action and handler and the captured changed flags forced.
 */
public final class LaunchCallBlock implements BinaryFunction {
    public final byte mode;
    public final RelayItem scope;
    public final ClickAction handler;
    public final Clock action;
    public final int changed;

    public LaunchCallBlock(RelayItem relay, ClickAction handler, Clock action, int changed, byte b) {
        this.mode = b;
        this.scope = relay;
        this.handler = handler;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte mode = this.mode;
        Unit unit = zhb.a;
        Clock action = this.action;
        ClickAction handler = this.handler;
        RelayItem scope = this.scope;
        UiComposer composer = (UiComposer) o;
        ((Integer) o1).getClass();
        // Both branches render the same section with the same arguments.
        switch (mode) {
            case 0:
                RelayComposeHelpers.relayTicketsSection(scope, handler, action, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                RelayComposeHelpers.relayTicketsSection(scope, handler, action, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}
