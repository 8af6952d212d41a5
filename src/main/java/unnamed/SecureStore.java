package unnamed;

/**
 * Registered by the call module (Creator kind 9); no file of this version reads it, so it holds nothing yet.
 */
public final class SecureStore {
}
