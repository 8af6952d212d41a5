package unnamed;

/**
 * Only two constants, so any exhaustive switch over this enum must change when one is added.
 */
public enum ProcessingMode {
    RUNTIME,

    DATA,
}
