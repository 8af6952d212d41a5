/*
 * Declares an abstract subclass of Placeholder that adds no members of its own.
 */
package unnamed;

public abstract class AbstractPlaceholder extends Placeholder {
}
