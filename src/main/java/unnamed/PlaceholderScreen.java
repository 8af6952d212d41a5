/*
 * Declares PlaceholderScreen as an empty final subclass of Defaults4.
 */
package unnamed;

public final class PlaceholderScreen extends Defaults4 {}
