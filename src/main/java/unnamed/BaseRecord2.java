/*
 * Declares an abstract record type that adds no members to AbstractRecord.
 */
package unnamed;

public abstract class BaseRecord2 extends AbstractRecord {}
