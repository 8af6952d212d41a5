package unnamed;

/**
 * Adds nothing to kotlin.Function.
 */
public interface ExtendedOptions extends kotlin.Function {
}
