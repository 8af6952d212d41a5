/*
 * Holds two flags, both false at first, beside a fixed ConfigSource.
 */
package unnamed;

public final class StateHolder {
    public boolean enabled;
    public boolean dirty;
    public final ConfigSource config;

    public StateHolder(ConfigSource config) {
        this.config = config;
    }
}
