package unnamed;

/**
 * A test on a value, as CharFilter applies it to a boxed char.
 */
public interface ValueFilter {
    boolean apply(Object value);
}
