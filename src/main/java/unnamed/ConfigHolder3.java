/*
 * Pairs a fixed Config with a mutable listener, job and started flag.
 */
package unnamed;

public final class ConfigHolder3 {
    public final Config config;
    public Listener listener;
    public NoopSupplier job;
    public boolean started;

    public ConfigHolder3(Config config) {
        this.config = config;
    }
}
