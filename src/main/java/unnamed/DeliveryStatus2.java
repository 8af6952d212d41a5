/*
 * Four message delivery states, with a DeliveryStatusResolver held as the shared Companion.
 */
package unnamed;

public enum DeliveryStatus2 {
    Pending,
    Sent,
    RadioReached,
    Delivered;

    public static final DeliveryStatusResolver Companion = new DeliveryStatusResolver();
}
