package unnamed;

/**
 * Whether Android pauses the app's activity and takes its permissions back when it goes unused (the settings
 * screen's unused row, by ordinal: 0 pause off, 1 pause on; only On offers the settings button).
 */
public enum UnusedState {
    Off,
    On
}
