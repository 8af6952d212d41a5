package app.valtalio.knit.mesh.spool;

import unnamed.Annotated;
import unnamed.AttachListener;
import unnamed.ByteArraySerializer;
import unnamed.CachedIcons;
import unnamed.CompositeDecoder;
import unnamed.ContextRunner;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.EventPayload;
import unnamed.GeneratedSerializer;
import unnamed.KeyProtoSerializer;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SpoolAhave;
import unnamed.StringSerializer;

@Serializable
public final class SpoolAhave$$serializer implements GeneratedSerializer {
  public static final SpoolAhave$$serializer INSTANCE;

  private static final Annotated descriptor;

  @java.lang.Override
  public void serialize(Encoder encoder, Object value) {
    serialize(encoder, (SpoolAhave) value);
  }

  static {
    INSTANCE = new SpoolAhave$$serializer();
    // The count of 4 must match the addElement calls and the childSerializers array.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolAhave", INSTANCE, 4);
    pluginGeneratedSerialDescriptor.addElement("t", false);
    pluginGeneratedSerialDescriptor.addElement("q", false);
    pluginGeneratedSerialDescriptor.addElement("scope", false);
    pluginGeneratedSerialDescriptor.addElement("aid", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  private SpoolAhave$$serializer() {}

  @java.lang.Override
  public EventPayload[] typeParametersSerializers() {
    return CachedIcons.EMPTY_SERIALIZERS;
  }

  @java.lang.Override
  public final EventPayload[] childSerializers() {
    EventPayload byteArraySerializer = ByteArraySerializer.INSTANCE;
    // One byte-array serializer instance fills both positions 2 and 3.
    return new EventPayload[] {StringSerializer.INSTANCE, LongSerializer.INSTANCE, byteArraySerializer, byteArraySerializer};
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
      // The nested checks do the same job as a switch on the index: -1 ends the loop, and each of
      // 0 through 3 decodes one element.
      if(index != -1) {
        if(index != 0) {
          if(index != 1) {
            if(index != 2) {
              if(index == 3) {
                aid = (byte[])compositeDecoder.decodeSerializableElement(getDescriptor(), 3, ByteArraySerializer.INSTANCE, aid);
                seen |= 8;
              } else {
                // Any index other than 0 to 3 raises an error, so the return of null below only
                // satisfies the compiler.
                KeyProtoSerializer.throwCodeError(index);
                return null;
              }
            } else {
              scope = (byte[])compositeDecoder.decodeSerializableElement(getDescriptor(), 2, ByteArraySerializer.INSTANCE, scope);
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
    // The constructor takes q before t here, an order that differs from the element order.
    return new SpoolAhave(seen, q, t, scope, aid);
  }

  @java.lang.Override
  public final Annotated getDescriptor() {
    return descriptor;
  }

  public final void serialize(Encoder encoder, SpoolAhave value) {
    AttachListener compositeEncoder = encoder.beginStructure(getDescriptor());
    String t = value.t;
    ContextRunner output = (ContextRunner) compositeEncoder;
    output.encodeStringElement(getDescriptor(), 0, t);
    output.encodeLongElement(getDescriptor(), 1, value.q);
    ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
    output.encodeSerializableElement(getDescriptor(), 2, byteArraySerializer, value.scope);
    output.encodeSerializableElement(getDescriptor(), 3, byteArraySerializer, value.aid);
    // No element is optional here, so all four are always written before the structure is closed.
    compositeEncoder.onAttach(getDescriptor());
  }
}
