/*
 * Builder for ChannelMessage: setFilter and setTarget each call copyOnWrite before writing into
 * the ChannelMessage instance. clone delegates to cloneBuilder, and getFieldDescriptor returns
 * defaultInstance.
 */
package unnamed;

public final class ChannelBuilder extends BaseBuilder implements Buildable {
    public ChannelBuilder(GeneratedMessage other) {
        super(other);
    }

    @Override
    public final GeneratedMessage getFieldDescriptor() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public final void setFilter(ByteStringBuilder value) {
        copyOnWrite();
        ((ChannelMessage) instance).setFilter(value);
    }

    public final void setTarget(ChannelTarget value) {
        copyOnWrite();
        ((ChannelMessage) instance).setTarget(value);
    }
}
