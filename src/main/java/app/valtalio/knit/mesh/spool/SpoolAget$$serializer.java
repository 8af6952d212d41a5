/*
 * Converts SpoolAget values to and from a six-element kotlinx.serialization structure. In order,
 * the elements are a string, a long, two byte arrays and two ints. serialize writes the six fields
 * in descriptor order. deserialize reads them in any order and records each one in a bitmask. It
 * then builds a SpoolAget from the mask and the values arranged in position order. All three
 * methods depend on the element positions set in the static block.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolAget;
import unnamed.el1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for {@code SpoolAget}: required {@code t} (string), {@code q} (long), {@code scope},
 * {@code aid} (bytes), {@code from} and {@code n} (int).
 */
@el1
public final class SpoolAget$$serializer implements GeneratedSerializer {
  public static final int $stable = 0;

  public static final SpoolAget$$serializer INSTANCE = new SpoolAget$$serializer();

  /**
   * The element count of 6 must equal the number of addElement calls, which define positions 0 to
   * 5 as t, q, scope, aid, from and n.
   */
  private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolAget", INSTANCE, 6);

  static {
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("t", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("q", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("scope", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("aid", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("from", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("n", false);
  }

  private SpoolAget$$serializer() {
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    serialize(encoder, (SpoolAget) value);
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The shared instances fill slots by position: the string serializer at 0, the long serializer
    // at 1, byte arrays at 2 and 3, and ints at 4 and 5.
    final ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
    final IntSerializer intSerializer = IntSerializer.INSTANCE;
    return new KSerializer[] {
            StringSerializer.INSTANCE, LongSerializer.INSTANCE, byteArraySerializer, byteArraySerializer, intSerializer, intSerializer
    };
  }

  @Override
  public final SpoolAget deserialize(Decoder decoder) {
    final SerialDescriptor descriptor$i = descriptor;
    final CompositeDecoder composite = decoder.beginStructure(descriptor$i);
    boolean flag = true;
    // bit n is set once element n has been read
    int index = 0;
    // counter holds element 4 and counter1 holds element 5. If either is missing, it stays 0 with
    // its bit clear, just as the string and arrays stay null and the long stays 0.
    int counter = 0;
    int counter1 = 0;
    String t = null;
    byte[] b = null;
    byte[] bytes = null;
    long l = 0L;
    while (flag) {
      // A result of -1 ends decoding. An index above 5 throws UnknownFieldException, and a
      // duplicate index overwrites the earlier value.
      int decodeElementIndex = composite.decodeElementIndex(descriptor$i);
      switch (decodeElementIndex) {
        case -1:
          flag = false;
          break;
        case 0:
          t = composite.decodeStringElement(descriptor$i, 0);
          index |= 1;
          break;
        case 1:
          l = composite.decodeLongElement(descriptor$i, 1);
          index |= 2;
          break;
        case 2:
          b = composite.decodeSerializableElement(descriptor$i, 2, ByteArraySerializer.INSTANCE, b);
          index |= 4;
          break;
        case 3:
          bytes = composite.decodeSerializableElement(descriptor$i, 3, ByteArraySerializer.INSTANCE, bytes);
          index |= 8;
          break;
        case 4:
          counter = composite.decodeIntElement(descriptor$i, 4);
          index |= 16;
          break;
        case 5:
          counter1 = composite.decodeIntElement(descriptor$i, 5);
          index |= 32;
          break;
        default:
          throw new UnknownFieldException(decodeElementIndex);
      }
    }
    composite.endStructure(descriptor$i);
    // Arguments follow position order after the mask. A complete input gives a mask of 63; without
    // q it would be 63 - 2 = 61.
    return new SpoolAget(index, t, l, b, bytes, counter, counter1);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Every field is written, including zero ints and the long, because no element is optional. The
   * write order 0 to 5 must match the descriptor positions.
   */
  public final void serialize(Encoder encoder, SpoolAget obj) {
    final SerialDescriptor descriptor$i = descriptor;
    final CompositeEncoder composite = encoder.beginStructure(descriptor$i);
    final String t = obj.t;
    composite.encodeStringElement(descriptor$i, 0, t);
    final long l = obj.q;
    composite.encodeLongElement(descriptor$i, 1, l);
    final byte[] scope = obj.scope;
    composite.encodeSerializableElement(descriptor$i, 2, ByteArraySerializer.INSTANCE, scope);
    final byte[] aid = obj.aid;
    composite.encodeSerializableElement(descriptor$i, 3, ByteArraySerializer.INSTANCE, aid);
    final int from = obj.from;
    composite.encodeIntElement(descriptor$i, 4, from);
    final int n = obj.n;
    composite.encodeIntElement(descriptor$i, 5, n);
    composite.endStructure(descriptor$i);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
