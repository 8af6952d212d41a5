/*
 * A final ScrollStateController subclass that adds nothing and inherits all its behaviour.
 */
package unnamed;

public final class PlaceholderSubclass extends ScrollStateController {
}
