package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Kotlin layer: kotlinx.serialization's SerialDescriptor under R8's name (UIntSerializer's descriptor type).
public interface at9 extends SerialDescriptor {
}
