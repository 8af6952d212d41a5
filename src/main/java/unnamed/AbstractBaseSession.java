/*
 * Abstract base type that adds no members of its own to w28.
 */
package unnamed;

public abstract class AbstractBaseSession extends w28 {}
