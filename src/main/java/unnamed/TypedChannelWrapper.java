/*
 * Adds nothing to ChannelWrapper; the constructor only passes the handle up.
 */
package unnamed;

public final class TypedChannelWrapper extends ChannelWrapper {

    public TypedChannelWrapper(ChannelHandle handle) {
        super(handle);
    }
}
