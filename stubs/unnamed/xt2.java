package unnamed;

import kotlinx.serialization.encoding.Decoder;

// Kotlin layer: kotlinx.serialization's Decoder under R8's name (UIntSerializer's deserialize).
public interface xt2 extends Decoder {
}
