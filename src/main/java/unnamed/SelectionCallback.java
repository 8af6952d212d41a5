/*
 * Callback for an IndicationNode whose behavior is chosen by mode. Mode 0 keeps the node's
 * RippleDelegate in step with the current indication config: it undelegates and clears childNode
 * when no config is present, and builds and delegates a new one when a config is present and none
 * exists yet. Any other mode reads the config and returns the default alpha; a mode 1 instance
 * serves as the new delegate's alpha source.
 */
package unnamed;

public final class SelectionCallback implements Clock2 {

    public final IndicationNode owner;
    public final byte mode;

    public SelectionCallback(IndicationNode node, byte mode) {

        this.mode = mode;
        this.owner = node;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        IndicationNode node = this.owner;
        switch (b) {
            case 0: {
                IndicationConfig config = (IndicationConfig) ContextRunner2.currentValueOf(node, IndicationLocals.CONFIG);
                RippleDelegate child = node.childNode;
                // Attach a delegate while a config is present, detach it otherwise.
                if (config == null) {
                    if (child != null) {
                        node.undelegate(child);
                    }

                    node.childNode = null;
                } else if (child == null) {
                    NodeColorSource colorSource = new NodeColorSource(node);
                    // A mode 1 instance on the same node supplies the delegate's alpha.
                    SelectionCallback alphaSource = new SelectionCallback(node, (byte) 1);

                    InteractionSourceRef interactionSource = node.interactionSource;
                    boolean bounded = node.bounded;


                    float radius = node.radius;
                    AnimationSpecValue spec = ConfigHolder3.DEFAULT_SPEC;
                    RippleDelegate delegate = new RippleDelegate(interactionSource, bounded, radius, colorSource, alphaSource);
                    node.delegate(delegate);
                    // childNode is stored after delegating so the next call sees it and skips
                    // creation.
                    node.childNode = delegate;
                }
                return UnitValue.INSTANCE;
            }
            default: {
                IndicationConfig config = (IndicationConfig) ContextRunner2.currentValueOf(node, IndicationLocals.CONFIG);
                return Compose.DEFAULT_ALPHA;
            }
        }
    }
}
