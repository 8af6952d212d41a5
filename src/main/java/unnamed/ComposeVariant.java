/*
 * Abstract subtype of Compose that adds no members of its own.
 */
package unnamed;

public abstract class ComposeVariant extends Compose {}
