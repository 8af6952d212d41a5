package unnamed;

/** The app's theme: the system's, light or dark, as the settings screen offers them in this order. */
public enum ThemeMode {
    System,
    Light,
    Dark
}
