/*
 * Abstract subtype of ArrayWrapper that declares no members, so subclasses get ArrayWrapper's
 * behavior unchanged.
 */
package unnamed;

public abstract class AbstractHolder extends ArrayWrapper {}
