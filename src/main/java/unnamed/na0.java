package unnamed;

/** An item that a UserSettingsState builder adds to its ConfigEntry. */
public final class na0 {
}
