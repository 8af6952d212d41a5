/*
 * Abstract ShapeBase subtype with no members of its own.
 */
package unnamed;

public abstract class CornerShapeBase extends ShapeBase {}
