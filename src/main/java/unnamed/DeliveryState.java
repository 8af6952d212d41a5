/*
 * Possible outcomes of a delivery: delivered, skipped or parked.
 */
package unnamed;

public enum DeliveryState {
    DELIVERED,
    SKIPPED,
    PARKED
}
