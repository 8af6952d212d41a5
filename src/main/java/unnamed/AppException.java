package unnamed;

/**
 * Abstract base for checked app exceptions; it adds no members.
 */
public abstract class AppException extends Exception {
}
