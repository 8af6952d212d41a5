/*
 * Builder for SettingsProto that starts from its default instance. Each mutator calls
 * ensureWritable before changing the message. buildPartial returns the instance field directly.
 */
package unnamed;

public final class SettingsBuilder2 extends BaseBuilder implements Buildable {

    public SettingsBuilder2() {
        super(SettingsProto.defaultInstance());
    }

    @Override
    public final ProtoMessage buildPartial() {
        return this.instance;
    }

    public final void addInput(ByteStringBuilder builder) {
        // Every mutator calls ensureWritable before touching message; a new mutator should keep
        // that order.
        ensureWritable();
        ((SettingsProto) this.message).addInputs(builder);
    }

    public final void addOutput(ByteStringBuilder builder) {
        ensureWritable();
        ((SettingsProto) this.message).addOutputs(builder);
    }

    @Override
    public final Object clone() {
        // Cloning goes through copy() rather than Object.clone.
        return this.copy();
    }

    public final void setConfig(SettingsConfig config) {
        ensureWritable();
        ((SettingsProto) this.message).setConfig(config);
    }
}
