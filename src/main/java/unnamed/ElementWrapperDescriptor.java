package unnamed;

/**
 * The descriptor of a collection of one element type (ArrayDescriptor; ArrayListDescriptor through ListDescriptorBase):
 * one child, the element, under the names "0", "1", ... of its positions.
 */
public abstract class ElementWrapperDescriptor implements SchemaNode {
    public final SchemaNode elementDescriptor;

    public ElementWrapperDescriptor(SchemaNode elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public int indexOfName(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public SchemaRoot getRoot() {
        return ROOT;
    }

    /** The root every collection descriptor shares (a list's kind). */
    public static final SchemaRoot ROOT = new SchemaRoot();

    @Override
    public int size() {
        return 1;
    }

    @Override
    public String getNameAt(int i) {
        return String.valueOf(i);
    }

    @Override
    public java.util.List getChildrenAt(int i) {
        checkIndex(i);
        return EmptyList.s;
    }

    @Override
    public SchemaNode getChild(int i) {
        checkIndex(i);
        return this.elementDescriptor;
    }

    @Override
    public boolean isRequired(int i) {
        checkIndex(i);
        return false;
    }

    private void checkIndex(int i) {
        if (i < 0) {
            throw new IllegalArgumentException("Illegal index " + i + ", " + getName() + " expects only non-negative indices");
        }
    }
}
