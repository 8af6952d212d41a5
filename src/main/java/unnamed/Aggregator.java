package unnamed;

/**
 * The LoRa network state over the settings and the bridge (ComponentFactory2 kind 11); the core module registers
 * it, and no file of this version looks it up.
 */
public final class Aggregator {
    public final SettingsStore settings;
    public final Reporter reporter;

    public Aggregator(SettingsStore settings, Reporter reporter) {
        this.settings = settings;
        this.reporter = reporter;
    }
}
