/*
 * Abstract record type that adds no members of its own to its Base superclass.
 */
package unnamed;

public abstract class BaseRecord extends Base {
}
