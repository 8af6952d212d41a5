package unnamed;

/**
 * Abstract base with no members of its own.
 */
public abstract class SxBase {
}
