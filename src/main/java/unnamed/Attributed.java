package unnamed;

/**
 * This interface adds no members to BaseOptions.
 */
public interface Attributed extends BaseOptions {
}
