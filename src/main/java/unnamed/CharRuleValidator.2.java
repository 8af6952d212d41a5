package unnamed;

import kotlin.Unit;

/**
 * The kinds of CharRuleValidator that no file of this version creates (0 to 2: a node's state, over Nodes, declared
 * nowhere). A piece: not compiled; its cases join CharRuleValidator.java when a file creates them.
 */
public final class CharRuleValidator implements ClickAction {
    public final byte kind;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Nodes.setState((Node) obj, 0);
                return unit;
            case 1:
                Nodes.setState((Node) obj, 1);
                return unit;
            case 2:
                Nodes.setState((Node) obj, 1);
                return unit;
            default:
                return unit;
        }
    }

    public CharRuleValidator(byte b) {
        this.kind = b;
    }
}
