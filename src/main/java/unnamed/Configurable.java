/*
 * Joins Listener and MessageHandler and exposes the shared ConfigDefaults instance as DEFAULTS.
 */
package unnamed;

public interface Configurable extends Listener, MessageHandler {
    public static final ConfigDefaults DEFAULTS = ConfigDefaults.INSTANCE;
}
