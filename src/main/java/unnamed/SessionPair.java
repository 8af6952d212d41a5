/*
 * Holds a session configuration together with its value-setting channel.
 */
package unnamed;

public final class SessionPair {
    public final SessionConfig config;
    public final ValueSetter channel;

    public SessionPair(SessionConfig config, ValueSetter channel) {
        this.config = config;
        this.channel = channel;
    }
}
