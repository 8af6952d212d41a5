/*
 * Adds no members of its own; it only extends FunctionType.
 */
package unnamed;

public interface LayoutMarker extends FunctionType {}
