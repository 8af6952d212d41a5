package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Kotlin layer: kotlinx.serialization's SerialDescriptor under R8's name (UIntSerializer's inline descriptor).
public interface h95 extends SerialDescriptor {
}
