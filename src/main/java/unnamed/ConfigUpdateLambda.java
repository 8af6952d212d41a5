package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigUpdateLambda implements Function2 {
    public final byte kind;
    public final ConfigHolder state;

    public ConfigUpdateLambda(ConfigHolder configHolder, byte b) {
        this.kind = b;
        this.state = configHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                yh3 host = (yh3) p1;
                ConfigHolder holder = (ConfigHolder) p2;
                ConfigSpec value = this.state.config;
                ViewNode viewNode = host.cachedNode;
                // The node is created once per host and reused, so state held by the node survives
                // repeated calls.
                if (viewNode == null) {
                    viewNode = new ViewNode(host, value);
                    host.cachedNode = viewNode;
                }
                this.state.node = viewNode;
                ConfigHolder current = this.state;
                current.getNode().invalidate();
                ViewNode node = current.getNode();
                // Identity comparison: only a different config object marks the node dirty and
                // requests a redraw; an equal but distinct object still triggers one.
                if (node.config != value) {
                    node.config = value;
                    node.markDirty(false);
                    yh3.requestRedraw(node.token, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                yh3 host = (yh3) p1;
                NodeListener listener = (NodeListener) p2;
                this.state.getNode().listener = listener;
                return Unit.INSTANCE;
            }
            default: {
                yh3 host = (yh3) p1;
                Function2 block = (Function2) p2;
                ViewNode node = this.state.getNode();
                String name = node.name;
                host.schedule(new SubcomposeMeasurePolicy(node, block, name));
                return Unit.INSTANCE;
            }
        }
    }
}
