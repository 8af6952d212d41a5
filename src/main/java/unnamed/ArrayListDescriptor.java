/*
 * Describes a list schema over one element descriptor, serialised under the name
 * kotlin.collections.ArrayList.
 */
package unnamed;

public final class ArrayListDescriptor extends ListDescriptorBase {
    public ArrayListDescriptor(SchemaNode elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public final String serialName() {
        return "kotlin.collections.ArrayList";
    }
}
