/*
 * Builds EntryConfigMessage values starting from its default instance. Each mutator calls
 * copyOnWrite before changing the instance, so a message already built from this builder is not
 * altered, and clone delegates to cloneBuilder.
 */
package unnamed;

public final class MessageBuilder extends BaseBuilder implements Buildable
{
    public MessageBuilder() {
        super(EntryConfigMessage.getDefaultInstance());
    }
    
    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return this.defaultInstance;
    }
    
    @Override
    public final Object clone() {
        return this.cloneBuilder();
    }
    
    public final void addEntry(final ByteStringBuilder byteStringBuilder) {
        this.copyOnWrite();
        ((EntryConfigMessage)this.instance).addEntry(byteStringBuilder);
    }
    
    public final void setConfig(final EntryConfig entryConfig) {
        this.copyOnWrite();
        ((EntryConfigMessage)this.instance).setConfig(entryConfig);
    }
}
