/*
 * Pairs the given MessageBuffer with a new ChannelStore built from 0.
 */
package unnamed;

public final class ComposeHolder {
    public final MessageBuffer scope;
    public final ChannelStore state;

    public ComposeHolder(MessageBuffer composeScope) {
        this.scope = composeScope;
        this.state = new ChannelStore(0);
    }
}
