/*
 * Abstract subclass of LevelSinkBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractMeshSession extends LevelSinkBase {
}
