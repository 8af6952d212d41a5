/*
 * An abstract base type that adds nothing to SchemaNode; subclasses supply all behaviour.
 */
package unnamed;

public abstract class BaseTask implements SchemaNode {
}
