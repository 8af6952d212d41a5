package unnamed;

/** The base of the link configurations (FlagsConfig, ConnectionConfig): a value and whether it is enabled. */
public abstract class ConfigBase {
    public final int value;
    public final boolean enabled;

    public ConfigBase() {
        this(0, false);
    }

    public ConfigBase(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
