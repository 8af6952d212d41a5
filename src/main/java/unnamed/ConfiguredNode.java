/*
 * Keyed node built on a host whose clock is fixed to ByteArrayUtils2.DEFAULT and which owns an
 * OverflowConfig created with 7.
 */
package unnamed;

public final class ConfiguredNode extends BaseKeyed implements Observer2 {
    public final OverflowConfig config;
    public final Alignment clock;

    public ConfiguredNode(Host host) {
        super(host);
        Alignment alignment = ByteArrayUtils2.DEFAULT;
        this.clock = alignment;
        this.config = new OverflowConfig(7);
    }

    public final OverflowConfig getConfig() {
        return this.config;
    }
}
