package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Kotlin layer: kotlinx.serialization's PluginGeneratedSerialDescriptor (a generated serializer's descriptor) under the
// name SignatureDescriptor extends; addElement and the element reads are the real class's.
public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
