/*
 * Names three delivery preferences, Advertised, Pushed and Any, in that ordinal order.
 */
package unnamed;

public enum DeliveryPreference {
    Advertised,
    Pushed,
    Any
}
