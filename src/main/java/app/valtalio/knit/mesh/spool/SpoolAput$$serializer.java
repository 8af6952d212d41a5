/*
 * Converts SpoolAput values to and from a nine-element kotlinx.serialization structure named
 * "app.valtalio.knit.mesh.spool.SpoolAput". Eight elements are required: "t", "q", "scope", "aid",
 * the two ints "idx" and "total", and the byte arrays "cid" and "data". The ninth, "pow", is an
 * optional nullable PowStamp handled by PowStamp$$serializer. Decoding gathers elements in any
 * order into locals and a bit mask, then builds the object. Encoding writes the required eight in
 * index order, and writes "pow" only when it is non-null or defaults are to be written.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.PowStamp;
import unnamed.SpoolAput;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

@Serializable
public final class SpoolAput$$serializer implements GeneratedSerializer {
  public static final SpoolAput$$serializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @java.lang.Override
  public void serialize(Encoder encoder, Object value) {
    // Casts the value and passes it on to the typed serialize; a value that is not a SpoolAput
    // raises ClassCastException.
    serialize(encoder, (SpoolAput) value);
  }

  static {
    // INSTANCE is created first because the descriptor below takes it as its owning serializer.
    INSTANCE = new SpoolAput$$serializer();
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolAput", INSTANCE, 9);
    pluginGeneratedSerialDescriptor.addElement("t", false);
    pluginGeneratedSerialDescriptor.addElement("q", false);
    pluginGeneratedSerialDescriptor.addElement("scope", false);
    pluginGeneratedSerialDescriptor.addElement("aid", false);
    pluginGeneratedSerialDescriptor.addElement("idx", false);
    pluginGeneratedSerialDescriptor.addElement("total", false);
    pluginGeneratedSerialDescriptor.addElement("cid", false);
    pluginGeneratedSerialDescriptor.addElement("data", false);
    // "pow" is the only element flagged optional (true), which is what lets the encoder skip it.
    pluginGeneratedSerialDescriptor.addElement("pow", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  private SpoolAput$$serializer() {}

  @java.lang.Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @java.lang.Override
  public final KSerializer[] childSerializers() {
    // getNullable wraps PowStamp$$serializer so that slot 8 accepts null. The other eight slots
    // hold plain serializers, and the byte-array one is shared across indices 2, 3, 6 and 7.
    KSerializer powNullable = BuiltinSerializersKt.getNullable(PowStamp$$serializer.INSTANCE);
    KSerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
    return new KSerializer[] {StringSerializer.INSTANCE, LongSerializer.INSTANCE, byteArraySerializer, byteArraySerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, byteArraySerializer, byteArraySerializer, powNullable};
  }

  @java.lang.Override
  public final SpoolAput deserialize(Decoder decoder) {
    CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
    // pow starts as null, so input without a "pow" element passes null for it to the constructor.
    PowStamp pow = null;
    long q = 0L;
    byte[] cid = null;
    byte[] scope = null;
    byte[] aid = null;
    byte[] data = null;
    String t = null;
    int total = 0;
    // bit n is set once element n has been read
    int seen = 0;
    // idx and total start at 0 and reach the constructor as 0 when their elements are absent; bits
    // 16 and 32 of the mask show whether they were read.
    int idx = 0;
    boolean reading = true;
    while (reading) {
      int index = compositeDecoder.decodeElementIndex(getDescriptor());
      if(index != -1) {
        if(index != 0) {
          if(index != 1) {
            if(index != 2) {
              if(index != 3) {
                if(index != 4) {
                  if(index != 5) {
                    if(index != 6) {
                      if(index != 7) {
                        if(index == 8) {
                          // The nullable variant is used because slot 8 may hold null. 256 is 1 <<
                          // 8, so a read of all nine elements leaves the mask at 511.
                          pow = compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 8, PowStamp$$serializer.INSTANCE, pow);
                          seen |= 256;
                        } else {
                          // Indices past 8 are unknown to this descriptor and end decoding with
                          // UnknownFieldException.
                          throw new UnknownFieldException(index);
                        }
                      } else {
                        data = compositeDecoder.decodeSerializableElement(getDescriptor(), 7, ByteArraySerializer.INSTANCE, data);
                        seen |= 128;
                      }
                    } else {
                      cid = compositeDecoder.decodeSerializableElement(getDescriptor(), 6, ByteArraySerializer.INSTANCE, cid);
                      seen |= 64;
                    }
                  } else {
                    total = compositeDecoder.decodeIntElement(getDescriptor(), 5);
                    seen |= 32;
                  }
                } else {
                  idx = compositeDecoder.decodeIntElement(getDescriptor(), 4);
                  seen |= 16;
                }
              } else {
                aid = compositeDecoder.decodeSerializableElement(getDescriptor(), 3, ByteArraySerializer.INSTANCE, aid);
                seen |= 8;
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
    // After the leading mask, the arguments follow the constructor's order, which here matches the
    // element indices.
    return new SpoolAput(seen, t, q, scope, aid, idx, total, cid, data, pow);
  }

  @java.lang.Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public final void serialize(Encoder encoder, SpoolAput value) {
    CompositeEncoder compositeEncoder = encoder.beginStructure(getDescriptor());
    String t = value.t;
    PowStamp pow = value.pow;
    CompositeEncoder output = compositeEncoder;
    output.encodeStringElement(getDescriptor(), 0, t);
    output.encodeLongElement(getDescriptor(), 1, value.q);
    ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
    output.encodeSerializableElement(getDescriptor(), 2, byteArraySerializer, value.scope);
    output.encodeSerializableElement(getDescriptor(), 3, byteArraySerializer, value.aid);
    output.encodeIntElement(getDescriptor(), 4, value.idx);
    output.encodeIntElement(getDescriptor(), 5, value.total);
    output.encodeSerializableElement(getDescriptor(), 6, byteArraySerializer, value.cid);
    output.encodeSerializableElement(getDescriptor(), 7, byteArraySerializer, value.data);
    // "pow" is left out while null unless defaults are to be written
    if (output.shouldEncodeElementDefault(getDescriptor(), 8) || pow != null) {
      output.encodeNullableSerializableElement(getDescriptor(), 8, PowStamp$$serializer.INSTANCE, pow);
    }
    compositeEncoder.endStructure(getDescriptor());
  }
}
