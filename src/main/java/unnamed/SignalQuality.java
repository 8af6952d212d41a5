/*
 * Names three signal quality levels, with ordinals running GOOD, FAIR, POOR.
 */
package unnamed;

public enum SignalQuality {
    GOOD,
    FAIR,
    POOR;

    SignalQuality() {}
}
