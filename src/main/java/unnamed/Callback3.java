package unnamed;

/**
 * Builds an object from the given value.
 */
public interface Callback3 extends BaseOptions {
    Object create(Object value);
}
