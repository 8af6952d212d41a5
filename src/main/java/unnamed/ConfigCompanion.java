package unnamed;

/** ConfigHolder's companion, the one instance its implementers share. */
public final class ConfigCompanion {
    public static final ConfigCompanion INSTANCE = new ConfigCompanion();
}
