/*
 * Converts SpoolCommonsInfo values to and from a five-element kotlinx.serialization structure
 * named "app.valtalio.knit.mesh.spool.SpoolCommonsInfo". Its elements are a nullable string
 * "name", ints "maxFrames" and "maxBlob", a long "ttlMs" and a boolean "attach". "name" and
 * "attach" are optional, so serialize writes each of them only when it differs from null or false
 * or when the encoder asks for defaults. The three limits are always written. deserialize reads
 * elements in any order into locals and a bit mask, and passes both to the constructor.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolCommonsInfo;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class SpoolCommonsInfo$$serializer implements GeneratedSerializer {
  public static final SpoolCommonsInfo$$serializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @java.lang.Override
  public void serialize(Encoder encoder, Object value) {
    // Casts the value and delegates to the typed serialize; a value that is not a SpoolCommonsInfo
    // raises ClassCastException.
    serialize(encoder, (SpoolCommonsInfo) value);
  }

  static {
    INSTANCE = new SpoolCommonsInfo$$serializer();
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolCommonsInfo", INSTANCE, 5);
    // The true flag marks "name" optional; "attach" below is the only other optional element.
    pluginGeneratedSerialDescriptor.addElement("name", true);
    pluginGeneratedSerialDescriptor.addElement("maxFrames", false);
    pluginGeneratedSerialDescriptor.addElement("ttlMs", false);
    pluginGeneratedSerialDescriptor.addElement("maxBlob", false);
    pluginGeneratedSerialDescriptor.addElement("attach", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  private SpoolCommonsInfo$$serializer() {}

  @java.lang.Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @java.lang.Override
  public final KSerializer[] childSerializers() {
    // Only slot 0 is wrapped with getNullable, because "name" alone may be null; slots 1 and 3
    // share one IntSerializer.
    KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    KSerializer intSerializer = IntSerializer.INSTANCE;
    return new KSerializer[] {nullableString, intSerializer, LongSerializer.INSTANCE, intSerializer, BooleanSerializer.INSTANCE};
  }

  @java.lang.Override
  public final SpoolCommonsInfo deserialize(Decoder decoder) {
    CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
    // Missing elements leave these at 0, 0, 0L, false and null when the constructor is called; the
    // mask records which elements were read.
    int maxFrames = 0;
    int maxBlob = 0;
    long ttlMs = 0L;
    boolean attach = false;
    String name = null;
    // bit n is set once element n has been read
    int seen = 0;
    boolean reading = true;
    while (reading) {
      int index = compositeDecoder.decodeElementIndex(getDescriptor());
      if(index != -1) {
        if(index != 0) {
          if(index != 1) {
            if(index != 2) {
              if(index != 3) {
                if(index == 4) {
                  attach = compositeDecoder.decodeBooleanElement(getDescriptor(), 4);
                  seen |= 16;
                } else {
                  // Index 5 or above has no element in this descriptor and fails with
                  // UnknownFieldException.
                  throw new UnknownFieldException(index);
                }
              } else {
                maxBlob = compositeDecoder.decodeIntElement(getDescriptor(), 3);
                seen |= 8;
              }
            } else {
              ttlMs = compositeDecoder.decodeLongElement(getDescriptor(), 2);
              seen |= 4;
            }
          } else {
            maxFrames = compositeDecoder.decodeIntElement(getDescriptor(), 1);
            seen |= 2;
          }
        } else {
          // The nullable decode lets "name" arrive as an explicit null, and bit 1 records it
          // either way.
          name = compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, name);
          seen |= 1;
        }
      } else {
        reading = false;
      }
    }
    compositeDecoder.endStructure(getDescriptor());
    // With all five elements read the mask is 31; with only the three required ones it is 14 (2 +
    // 4 + 8).
    return new SpoolCommonsInfo(seen, name, maxFrames, ttlMs, maxBlob, attach);
  }

  @java.lang.Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public final void serialize(Encoder encoder, SpoolCommonsInfo value) {
    String name = value.name;
    CompositeEncoder compositeEncoder = encoder.beginStructure(getDescriptor());
    // optional elements are left out at their defaults unless defaults are to be written
    if(compositeEncoder.shouldEncodeElementDefault(getDescriptor(), 0) || name != null) {
      compositeEncoder.encodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, name);
    }
    int maxFrames = value.maxFrames;
    boolean attach = value.attach;
    CompositeEncoder output = compositeEncoder;
    output.encodeIntElement(getDescriptor(), 1, maxFrames);
    output.encodeLongElement(getDescriptor(), 2, value.ttlMs);
    output.encodeIntElement(getDescriptor(), 3, value.maxBlob);
    // For example, when attach is false and defaults are not written, index 4 is skipped. The
    // output then carries only elements 0 to 3, or only 1 to 3 if name is also null.
    if(compositeEncoder.shouldEncodeElementDefault(getDescriptor(), 4) || attach) {
      output.encodeBooleanElement(getDescriptor(), 4, attach);
    }
    compositeEncoder.endStructure(getDescriptor());
  }
}
