package unnamed;

/**
 * Adds no behaviour of its own to Callback.
 */
public final class NoOpCallback implements Callback {
}
