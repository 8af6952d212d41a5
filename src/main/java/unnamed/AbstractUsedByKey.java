/*
 * Abstract subclass of BaseRecord2 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractUsedByKey extends BaseRecord2 {
}
