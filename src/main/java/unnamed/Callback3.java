package unnamed;

/**
 * Builds an object from the given value.
 */
public interface Callback3 extends kotlin.Function {
    Object create(Object value);
}
