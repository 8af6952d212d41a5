package unnamed;

/**
 * Adds nothing to BaseOptions.
 */
public interface ExtendedOptions extends BaseOptions {
}
