package unnamed;

/** A filter that a UserSettingsState builder adds to its ConfigEntry. */
public final class FilterEntry {
}
