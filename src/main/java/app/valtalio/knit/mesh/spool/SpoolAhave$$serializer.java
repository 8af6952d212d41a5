/*
 * Converts SpoolAhave values to and from a four-element kotlinx.serialization structure named
 * "app.valtalio.knit.mesh.spool.SpoolAhave". Its elements are "t" (string), "q" (long), and
 * "scope" and "aid" (byte arrays). A single shared INSTANCE owns the descriptor. deserialize reads
 * elements in any order into locals and a bit mask before building the object, while serialize
 * writes all four in index order every time.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolAhave;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class SpoolAhave$$serializer implements GeneratedSerializer {
  public static final SpoolAhave$$serializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @java.lang.Override
  public void serialize(Encoder encoder, Object value) {
    // A value of any other type fails here with ClassCastException before any encoding starts.
    serialize(encoder, (SpoolAhave) value);
  }

  static {
    INSTANCE = new SpoolAhave$$serializer();
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolAhave", INSTANCE, 4);
    pluginGeneratedSerialDescriptor.addElement("t", false);
    pluginGeneratedSerialDescriptor.addElement("q", false);
    pluginGeneratedSerialDescriptor.addElement("scope", false);
    // All four elements are flagged required (false), so serialize has no default check and always
    // writes each one.
    pluginGeneratedSerialDescriptor.addElement("aid", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  private SpoolAhave$$serializer() {}

  @java.lang.Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @java.lang.Override
  public final KSerializer[] childSerializers() {
    KSerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
    // One ByteArraySerializer reference fills both byte-array slots, at indices 2 and 3, to match
    // the descriptor.
    return new KSerializer[] {StringSerializer.INSTANCE, LongSerializer.INSTANCE, byteArraySerializer, byteArraySerializer};
  }

  @java.lang.Override
  public final SpoolAhave deserialize(Decoder decoder) {
    CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
    byte[] scope = null;
    byte[] aid = null;
    String t = null;
    long q = 0L;
    // bit n is set once element n has been read
    int seen = 0;
    boolean reading = true;
    while (reading) {
      int index = compositeDecoder.decodeElementIndex(getDescriptor());
      // The nested tests check -1 (DECODE_DONE) first, then indices 0 to 3 in turn; any other
      // index falls through to UnknownFieldException.
      if(index != -1) {
        if(index != 0) {
          if(index != 1) {
            if(index != 2) {
              if(index == 3) {
                aid = compositeDecoder.decodeSerializableElement(getDescriptor(), 3, ByteArraySerializer.INSTANCE, aid);
                // Bit 8 is 1 << 3, the bit for "aid"; reading all four elements leaves the mask at
                // 15.
                seen |= 8;
              } else {
                throw new UnknownFieldException(index);
              }
            } else {
              scope = compositeDecoder.decodeSerializableElement(getDescriptor(), 2, ByteArraySerializer.INSTANCE, scope);
              seen |= 4;
            }
          } else {
            q = compositeDecoder.decodeLongElement(getDescriptor(), 1);
            seen |= 2;
          }
        } else {
          t = compositeDecoder.decodeStringElement(getDescriptor(), 0);
          seen |= 1;
        }
      } else {
        reading = false;
      }
    }
    compositeDecoder.endStructure(getDescriptor());
    // The constructor takes q before t, unlike the descriptor order, so the arguments here follow
    // the constructor and not the element indices.
    return new SpoolAhave(seen, q, t, scope, aid);
  }

  @java.lang.Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public final void serialize(Encoder encoder, SpoolAhave value) {
    CompositeEncoder compositeEncoder = encoder.beginStructure(getDescriptor());
    String t = value.t;
    CompositeEncoder output = compositeEncoder;
    output.encodeStringElement(getDescriptor(), 0, t);
    output.encodeLongElement(getDescriptor(), 1, value.q);
    ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
    output.encodeSerializableElement(getDescriptor(), 2, byteArraySerializer, value.scope);
    output.encodeSerializableElement(getDescriptor(), 3, byteArraySerializer, value.aid);
    // endStructure pairs with the beginStructure call at the top and must come after the last
    // element is written.
    compositeEncoder.endStructure(getDescriptor());
  }
}
