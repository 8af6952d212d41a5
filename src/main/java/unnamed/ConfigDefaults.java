package unnamed;

/** The shared defaults a Configurable exposes as DEFAULTS: one instance; no file of this version reads a member of it. */
public final class ConfigDefaults {
    public static final ConfigDefaults INSTANCE = new ConfigDefaults();
}
