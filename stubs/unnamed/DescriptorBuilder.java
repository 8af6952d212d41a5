package unnamed;

import java.util.ArrayList;

// Kotlin layer: kotlinx.serialization's ClassSerialDescriptorBuilder (its constructor is internal) under the name
// SchemaDescriptor reads a class's elements from: each element's name, descriptor, annotations and whether it is
// optional (elementNullability), in the order the builder's block adds them.
public final class DescriptorBuilder {
    public final String serialName;
    public final ArrayList elementNames = new ArrayList();
    public final ArrayList elementDescriptors = new ArrayList();
    public final ArrayList elementAnnotations = new ArrayList();
    public final ArrayList elementNullability = new ArrayList();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}
