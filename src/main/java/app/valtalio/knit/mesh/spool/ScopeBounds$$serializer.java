/*
 * Converts ScopeBounds values to and from kotlinx.serialization encoders and decoders as a
 * three-element structure: an int, a long, then an int. The static descriptor fixes each element's
 * name and position. serialize, deserialize and childSerializers all refer to elements by those
 * same positions, 0 to 2. Decoding accepts elements in whatever order the decoder yields them and
 * records each one in a bitmask. It then passes that mask to the ScopeBounds constructor along
 * with the values read.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.ScopeBounds;
import unnamed.el1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for {@code ScopeBounds}: required {@code maxFrames} (int), {@code ttlMs} (long)
 * and {@code maxBlob} (int).
 */
@el1
public final class ScopeBounds$$serializer implements GeneratedSerializer {
  public static final int $stable = 0;

  /**
   * INSTANCE must stay above descriptor, because the descriptor constructor receives INSTANCE and
   * Java runs static initializers in textual order; if the two were swapped, the descriptor would
   * be given null.
   */
  public static final ScopeBounds$$serializer INSTANCE = new ScopeBounds$$serializer();

  /**
   * The element count of 3 must equal the number of addElement calls in the static block, because
   * positions 0 to 2 are the indices used everywhere else.
   */
  private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.ScopeBounds", INSTANCE, 3);

  static {
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("maxFrames", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("ttlMs", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("maxBlob", false);
  }

  private ScopeBounds$$serializer() {
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    serialize(encoder, (ScopeBounds) value);
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The returned array is indexed by element position, so one shared int serializer fills slots
    // 0 and 2 and the long serializer fills slot 1.
    final IntSerializer intSerializer = IntSerializer.INSTANCE;
    return new KSerializer[] {
            intSerializer, LongSerializer.INSTANCE, intSerializer
    };
  }

  @Override
  public final ScopeBounds deserialize(Decoder decoder) {
    final SerialDescriptor descriptor$i = descriptor;
    final CompositeDecoder composite = decoder.beginStructure(descriptor$i);
    boolean flag = true;
    // bit n is set once element n has been read
    int index = 0;
    int n = 0;
    int b = 0;
    long d = 0L;
    while (flag) {
      // A result of -1 means no elements remain, and any index other than 0, 1 or 2 throws. If an
      // index repeats, the later value overwrites the earlier one and sets the same bit again.
      int decodeElementIndex = composite.decodeElementIndex(descriptor$i);
      if (decodeElementIndex != -1) {
        if (decodeElementIndex != 0) {
          if (decodeElementIndex != 1) {
            if (decodeElementIndex == 2) {
              b = composite.decodeIntElement(descriptor$i, 2);
              index |= 4;
            } else {
              throw new UnknownFieldException(decodeElementIndex);
            }
          } else {
            d = composite.decodeLongElement(descriptor$i, 1);
            index |= 2;
          }
        } else {
          n = composite.decodeIntElement(descriptor$i, 0);
          index |= 1;
        }
      } else {
        flag = false;
      }
    }
    composite.endStructure(descriptor$i);
    // The arguments are the mask, then the values of element 0, element 2 and element 1. If the
    // input holds only maxFrames and maxBlob, the mask is 1 | 4 = 5 and the long keeps its
    // starting value of 0.
    return new ScopeBounds(index, n, b, d);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public final void serialize(Encoder encoder, ScopeBounds obj) {
    final SerialDescriptor descriptor$i = descriptor;
    final CompositeEncoder composite = encoder.beginStructure(descriptor$i);
    // minDepth goes to element 0, offset to element 1 and maxDepth to element 2; these positions
    // must match the addElement order, or a later decode would read the values back into the wrong
    // slots.
    final int unit = obj.minDepth;
    composite.encodeIntElement(descriptor$i, 0, unit);
    final long l = obj.offset;
    composite.encodeLongElement(descriptor$i, 1, l);
    final int depth = obj.maxDepth;
    composite.encodeIntElement(descriptor$i, 2, depth);
    composite.endStructure(descriptor$i);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
