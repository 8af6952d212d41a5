/*
 * Marker subtype of Drawable2 with no members of its own.
 */
package unnamed;

public interface Describable extends Drawable2 {}
