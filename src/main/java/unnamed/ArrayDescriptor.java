/*
 * Wraps a SchemaNode as an element-wrapper descriptor whose name is the wrapped node's name with
 * "Array" appended.
 */
package unnamed;

public final class ArrayDescriptor extends ElementWrapperDescriptor {

    public final String arrayName;

    public ArrayDescriptor(SchemaNode schemaNode) {
        super(schemaNode);
        schemaNode.getClass();
        this.arrayName = schemaNode.getName() + "Array";
    }

    @Override
    public final String getName() {
        return arrayName;
    }
}
