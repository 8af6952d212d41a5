package unnamed;

/**
 * A camera output that can be looked up by its context key.
 */
public interface KeyedItem extends CameraOutput {
    ContextKeyType getKey();
}
