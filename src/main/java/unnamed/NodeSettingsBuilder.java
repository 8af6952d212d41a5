/*
 * Edits a NodeSettings message, starting from its default instance. Every setter, and clear, first
 * calls ensureMutable and then forwards the value to the wrapped instance.
 */
package unnamed;

public final class NodeSettingsBuilder extends BaseBuilder implements Buildable {
    public NodeSettingsBuilder() {
        super(NodeSettings.getDefault());
    }

    @Override
    public final GeneratedMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        // Clone returns the result of copyBuilder.
        return copyBuilder();
    }

    public final void setEntry(ByteStringBuilder value) {
        ensureMutable();
        ((NodeSettings) this.instance).setEntry(value);
    }

    public final void setOptions(NodeOptions value) {
        ensureMutable();
        ((NodeSettings) this.instance).setOptions(value);
    }

    public final void clear() {
        ensureMutable();
        ((NodeSettings) this.instance).clear();
    }
}
