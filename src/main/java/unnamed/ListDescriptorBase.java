package unnamed;

/** An ElementWrapperDescriptor whose subclass names it by serialName (ArrayListDescriptor). */
public abstract class ListDescriptorBase extends ElementWrapperDescriptor {
    public ListDescriptorBase(SchemaNode elementDescriptor) {
        super(elementDescriptor);
    }

    public abstract String serialName();

    @Override
    public String getName() {
        return serialName();
    }
}
