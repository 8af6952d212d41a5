package unnamed;

/**
 * A RequestHandler that also exposes its current value through getValue.
 */
public interface ValueHolder extends RequestHandler {
    Object getValue();
}
