package unnamed;

/**
 * Exposes its current value through getValue (Compose's State, kotlinx's StateFlow and the app's
 * holders). R8 had merged it with the barcode reader's interface, which the real zxing now serves.
 */
public interface ValueHolder {
    Object getValue();
}
