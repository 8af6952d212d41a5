/*
 * Holds one ActionTask, with a companion instance created once at class load.
 */
package unnamed;

public final class ConfigHolder5 {
    public final ActionTask config;
    public static final ConfigHolderCompanion Companion = new ConfigHolderCompanion();

    public ConfigHolder5(ActionTask reliabilityState) {
        this.config = reliabilityState;
    }
}
