/*
 * Builder for ConfigDefaultsImpl messages, seeded from that class's default instance. setValue
 * calls ensureMutable before touching the message so the edit lands on a writable copy, and clone
 * returns copy().
 */
package unnamed;

public final class ConfigHolder4 extends BaseBuilder
                                                implements Buildable {
    public ConfigHolder4() {
        super(ConfigDefaultsImpl.getDefaultInstance());
    }

    @Override
    public final jh4 getDefaultMessage() {
        return prototype;
    }

    public final void setValue(ByteStringBuilder value) {
        ensureMutable();
        ((ConfigDefaultsImpl) message).setValue(value);
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
