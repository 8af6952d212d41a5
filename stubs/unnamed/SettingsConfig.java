package unnamed;

/** Stand-in for the config message SettingsBuilder2 sets on a SettingsProto (no member is read). */
public final class SettingsConfig {
}
