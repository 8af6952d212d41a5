/*
 * An empty final subclass of BaseNode that adds no state or behavior.
 */
package unnamed;

public final class PlaceholderScope extends BaseNode {
}
