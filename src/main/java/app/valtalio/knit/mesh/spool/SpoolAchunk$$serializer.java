/*
 * Converts SpoolAchunk values to and from a seven-element kotlinx.serialization structure. Its
 * elements are a string, two byte arrays, two ints and two more byte arrays, at positions 0 to 6.
 * serialize writes every element in position order. deserialize accepts them in any order through
 * a switch and sets one bit per element in a mask. The mask and the values, in position order,
 * then go to the SpoolAchunk constructor.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolAchunk;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for {@code SpoolAchunk}: required {@code t} (string), {@code scope}, {@code aid}
 * (bytes), {@code idx}, {@code total} (int), {@code cid} and {@code data} (bytes).
 */
@el1
public final class SpoolAchunk$$serializer implements GeneratedSerializer {
  public static final int $stable = 0;

  public static final SpoolAchunk$$serializer INSTANCE = new SpoolAchunk$$serializer();

  /**
   * The count of 7 must match the seven addElement calls, which define positions 0 to 6 as t,
   * scope, aid, idx, total, cid and data.
   */
  private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolAchunk", INSTANCE, 7);

  static {
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("t", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("scope", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("aid", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("idx", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("total", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("cid", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("data", false);
  }

  private SpoolAchunk$$serializer() {
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    serialize(encoder, (SpoolAchunk) value);
  }

  @Override
  public final KSerializer[] childSerializers() {
    final ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
    // Array slots follow element positions: the string serializer is at 0, the int serializer at 3
    // and 4, and one shared byte array serializer fills 1, 2, 5 and 6.
    return new KSerializer[] {
            StringSerializer.INSTANCE, byteArraySerializer, byteArraySerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, byteArraySerializer, byteArraySerializer
    };
  }

  @Override
  public final SpoolAchunk deserialize(Decoder decoder) {
    final SerialDescriptor descriptor$i = descriptor;
    final CompositeDecoder composite = decoder.beginStructure(descriptor$i);
    boolean flag = true;
    // bit n is set once element n has been read
    int index = 0;
    // Elements that never arrive keep these starting values, null for the string and byte arrays
    // and 0 for the ints, and their mask bits stay clear.
    String t = null;
    byte[] b = null;
    byte[] bytes = null;
    int counter = 0;
    int counter1 = 0;
    byte[] challenge = null;
    byte[] bytes1 = null;
    while (flag) {
      // Case -1 ends the loop. Any index outside 0 to 6 throws UnknownFieldException, and a
      // repeated index overwrites the value read before it.
      final int decodeElementIndex = composite.decodeElementIndex(descriptor$i);
      switch (decodeElementIndex) {
        case -1:
          flag = false;
          break;
        case 0:
          t = composite.decodeStringElement(descriptor$i, 0);
          index |= 1;
          break;
        case 1:
          b = composite.decodeSerializableElement(descriptor$i, 1, ByteArraySerializer.INSTANCE, b);
          index |= 2;
          break;
        case 2:
          bytes = composite.decodeSerializableElement(descriptor$i, 2, ByteArraySerializer.INSTANCE, bytes);
          index |= 4;
          break;
        case 3:
          counter = composite.decodeIntElement(descriptor$i, 3);
          index |= 8;
          break;
        case 4:
          counter1 = composite.decodeIntElement(descriptor$i, 4);
          index |= 16;
          break;
        case 5:
          challenge = composite.decodeSerializableElement(descriptor$i, 5, ByteArraySerializer.INSTANCE, challenge);
          index |= 32;
          break;
        case 6:
          bytes1 = composite.decodeSerializableElement(descriptor$i, 6, ByteArraySerializer.INSTANCE, bytes1);
          index |= 64;
          break;
        default:
          throw new UnknownFieldException(decodeElementIndex);
      }
    }
    composite.endStructure(descriptor$i);
    // Bit n means element n was read, so a complete input gives 127. An input missing only data
    // gives 127 - 64 = 63.
    return new SpoolAchunk(index, t, b, bytes, counter, counter1, challenge, bytes1);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public final void serialize(Encoder encoder, SpoolAchunk obj) {
    final SerialDescriptor descriptor$i = descriptor;
    final CompositeEncoder composite = encoder.beginStructure(descriptor$i);
    // Elements are written strictly in position order 0 to 6, each with the matching primitive
    // call or the byte array serializer, so the indices here must stay aligned with the
    // descriptor.
    final String t = obj.t;
    composite.encodeStringElement(descriptor$i, 0, t);
    final byte[] scope = obj.scope;
    composite.encodeSerializableElement(descriptor$i, 1, ByteArraySerializer.INSTANCE, scope);
    final byte[] aid = obj.aid;
    composite.encodeSerializableElement(descriptor$i, 2, ByteArraySerializer.INSTANCE, aid);
    final int idx = obj.idx;
    composite.encodeIntElement(descriptor$i, 3, idx);
    final int total = obj.total;
    composite.encodeIntElement(descriptor$i, 4, total);
    final byte[] cid = obj.cid;
    composite.encodeSerializableElement(descriptor$i, 5, ByteArraySerializer.INSTANCE, cid);
    final byte[] data = obj.data;
    composite.encodeSerializableElement(descriptor$i, 6, ByteArraySerializer.INSTANCE, data);
    composite.endStructure(descriptor$i);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
