/*
 * Converts SpoolBlob values to and from a four-element kotlinx.serialization structure named
 * "app.valtalio.knit.mesh.spool.SpoolBlob": a string "t" followed by three byte arrays "scope",
 * "blobId" and "data". Unlike SpoolAhave and SpoolAput it has no "q" element, so "scope" sits at
 * index 1 and the byte-array indices run from 1 to 3. deserialize collects elements in any order
 * with a bit mask and builds the object, and serialize writes all four in order.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolBlob;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class SpoolBlob$$serializer implements GeneratedSerializer {
  public static final SpoolBlob$$serializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @java.lang.Override
  public void serialize(Encoder encoder, Object value) {
    // Casts the value and delegates to the typed serialize; a value that is not a SpoolBlob raises
    // ClassCastException.
    serialize(encoder, (SpoolBlob) value);
  }

  static {
    INSTANCE = new SpoolBlob$$serializer();
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolBlob", INSTANCE, 4);
    pluginGeneratedSerialDescriptor.addElement("t", false);
    pluginGeneratedSerialDescriptor.addElement("scope", false);
    pluginGeneratedSerialDescriptor.addElement("blobId", false);
    // All four elements are required (false), so serialize writes each one with no default check.
    pluginGeneratedSerialDescriptor.addElement("data", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  private SpoolBlob$$serializer() {}

  @java.lang.Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @java.lang.Override
  public final KSerializer[] childSerializers() {
    KSerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
    // Index 0 takes the string serializer, and indices 1 to 3 share one ByteArraySerializer,
    // matching the descriptor order.
    return new KSerializer[] {StringSerializer.INSTANCE, byteArraySerializer, byteArraySerializer, byteArraySerializer};
  }

  @java.lang.Override
  public final SpoolBlob deserialize(Decoder decoder) {
    CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
    // All four locals start as null, and that null is what the constructor receives for any
    // element the input omits; mask bits 1, 2, 4 and 8 record which elements arrived.
    String t = null;
    byte[] scope = null;
    byte[] blobId = null;
    byte[] data = null;
    // bit n is set once element n has been read
    int seen = 0;
    boolean reading = true;
    while (reading) {
      int index = compositeDecoder.decodeElementIndex(getDescriptor());
      if(index != -1) {
        if(index != 0) {
          if(index != 1) {
            if(index != 2) {
              if(index == 3) {
                data = compositeDecoder.decodeSerializableElement(getDescriptor(), 3, ByteArraySerializer.INSTANCE, data);
                seen |= 8;
              } else {
                // Any index other than -1 or 0 to 3 is rejected with UnknownFieldException.
                throw new UnknownFieldException(index);
              }
            } else {
              blobId = compositeDecoder.decodeSerializableElement(getDescriptor(), 2, ByteArraySerializer.INSTANCE, blobId);
              seen |= 4;
            }
          } else {
            scope = compositeDecoder.decodeSerializableElement(getDescriptor(), 1, ByteArraySerializer.INSTANCE, scope);
            // Bit 2 here is 1 << 1, the bit for "scope"; with all four elements read the mask is
            // 15.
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
    return new SpoolBlob(seen, t, scope, blobId, data);
  }

  @java.lang.Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public final void serialize(Encoder encoder, SpoolBlob value) {
    CompositeEncoder compositeEncoder = encoder.beginStructure(getDescriptor());
    String t = value.t;
    CompositeEncoder output = compositeEncoder;
    output.encodeStringElement(getDescriptor(), 0, t);
    ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
    output.encodeSerializableElement(getDescriptor(), 1, byteArraySerializer, value.scope);
    output.encodeSerializableElement(getDescriptor(), 2, byteArraySerializer, value.blobId);
    output.encodeSerializableElement(getDescriptor(), 3, byteArraySerializer, value.data);
    // endStructure closes the structure begun at the top and must follow the last element.
    compositeEncoder.endStructure(getDescriptor());
  }
}
