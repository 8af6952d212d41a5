package unnamed;

import kotlinx.serialization.encoding.Encoder;

// Kotlin layer: kotlinx.serialization's Encoder under R8's name (UIntSerializer's serialize).
public interface ep3 extends Encoder {
}
