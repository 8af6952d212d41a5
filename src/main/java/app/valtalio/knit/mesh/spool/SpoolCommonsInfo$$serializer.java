package app.valtalio.knit.mesh.spool;

import unnamed.Annotated;
import unnamed.AttachListener;
import unnamed.BooleanSerializer;
import unnamed.CachedIcons;
import unnamed.CompositeDecoder;
import unnamed.ContextRunner;
import unnamed.ContextRunner2;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.EventPayload;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KeyProtoSerializer;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SpoolCommonsInfo;
import unnamed.StringSerializer;

@Serializable
public final class SpoolCommonsInfo$$serializer implements GeneratedSerializer {
  public static final SpoolCommonsInfo$$serializer INSTANCE;

  private static final Annotated descriptor;

  @java.lang.Override
  public void serialize(Encoder encoder, Object value) {
    serialize(encoder, (SpoolCommonsInfo) value);
  }

  static {
    INSTANCE = new SpoolCommonsInfo$$serializer();
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolCommonsInfo", INSTANCE, 5);
    // An optional name means that input without it decodes with name left null.
    pluginGeneratedSerialDescriptor.addElement("name", true);
    pluginGeneratedSerialDescriptor.addElement("maxFrames", false);
    pluginGeneratedSerialDescriptor.addElement("ttlMs", false);
    pluginGeneratedSerialDescriptor.addElement("maxBlob", false);
    pluginGeneratedSerialDescriptor.addElement("attach", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  private SpoolCommonsInfo$$serializer() {}

  @java.lang.Override
  public EventPayload[] typeParametersSerializers() {
    return CachedIcons.EMPTY_SERIALIZERS;
  }

  @java.lang.Override
  public final EventPayload[] childSerializers() {
    // name is the only nullable element, so its serializer is wrapped to accept null.
    EventPayload nullableString = ContextRunner2.nullable(StringSerializer.INSTANCE);
    EventPayload intSerializer = IntSerializer.INSTANCE;
    // maxFrames and maxBlob share the int serializer at positions 1 and 3, and ttlMs is a long at
    // position 2.
    return new EventPayload[] {nullableString, intSerializer, LongSerializer.INSTANCE, intSerializer, BooleanSerializer.INSTANCE};
  }

  @java.lang.Override
  public final SpoolCommonsInfo deserialize(Decoder decoder) {
    CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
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
                  KeyProtoSerializer.throwCodeError(index);
                  return null;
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
          // A nullable decode is used because an explicit null is a valid value for name.
          name = (String)compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, name);
          seen |= 1;
        }
      } else {
        reading = false;
      }
    }
    compositeDecoder.endStructure(getDescriptor());
    // Missing optional elements keep their defaults: null for name and false for attach.
    return new SpoolCommonsInfo(seen, name, maxFrames, ttlMs, maxBlob, attach);
  }

  @java.lang.Override
  public final Annotated getDescriptor() {
    return descriptor;
  }

  public final void serialize(Encoder encoder, SpoolCommonsInfo value) {
    // name is read before the structure begins so its null check is ready for the optional write.
    String name = value.name;
    AttachListener compositeEncoder = encoder.beginStructure(getDescriptor());
    // optional elements are left out at their defaults unless defaults are to be written
    if(compositeEncoder.canAttach(getDescriptor()) || name != null) {
      compositeEncoder.onEvent(getDescriptor(), 0, StringSerializer.INSTANCE, name);
    }
    int maxFrames = value.maxFrames;
    boolean attach = value.attach;
    ContextRunner output = (ContextRunner) compositeEncoder;
    output.encodeIntElement(1, maxFrames, getDescriptor());
    output.encodeLongElement(getDescriptor(), 2, value.ttlMs);
    output.encodeIntElement(3, value.maxBlob, getDescriptor());
    // attach is written only when it is true or when defaults are being written.
    if(compositeEncoder.canAttach(getDescriptor()) || attach) {
      output.encodeBooleanElement(getDescriptor(), 4, attach);
    }
    compositeEncoder.onAttach(getDescriptor());
  }
}
