package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
// The code names three things so: the text field's line-limit element (anchor, mode, index) that a modifier
// chain takes, the layout-node constructor that createNode takes (one made with no arguments), and the
// holder of NodeConstructor constants.
public class NodeFactory extends UiModifier {
    public static NodeConstructor constructor = ComposeStandIn.field("NodeFactory.constructor", NodeConstructor.class);
    public static NodeConstructor CONSTRUCTOR = ComposeStandIn.field("NodeFactory.Constructor", NodeConstructor.class);
    public FontWeight2 anchor;
    public byte mode;
    public int index;
    public NodeFactory() { ComposeStandIn.created(this); }
    public NodeFactory(FontWeight2 anchor, int mode, int index) {
        this.anchor = anchor;
        this.mode = (byte) mode;
        this.index = index;
        ComposeStandIn.created(this, anchor, mode, index);
    }
}
