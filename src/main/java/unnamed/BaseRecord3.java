/*
 * Abstract base type over Record that adds no members of its own.
 */
package unnamed;

public abstract class BaseRecord3 extends Record {
}
