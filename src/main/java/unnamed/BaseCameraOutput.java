/*
 * Declares an abstract subclass of Base with no members of its own.
 */
package unnamed;

public abstract class BaseCameraOutput extends Base {
}
