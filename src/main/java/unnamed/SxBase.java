package unnamed;

/**
 * Abstract record base with no members of its own.
 */
public abstract class SxBase extends Record {
}
