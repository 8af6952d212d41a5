package unnamed;

/**
 * What the LoRa screen's DisposableEffect (SupplierAdapter kind 7) hands back: leaving the screen undoes nothing.
 * Declared nowhere in the first commit; created with no arguments, so it holds nothing to undo.
 */
public final class NoOpDisposable {
    public void dispose() {
    }
}
