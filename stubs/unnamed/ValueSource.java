package unnamed;

/**
 * Compose stand-in: alias layer, the name an animation state, a scroll range and a bound value give Compose's
 * State<T> (a value read through getValue), joined to ValueHolder, the name most files read it by.
 */
public interface ValueSource extends ValueHolder {
}
