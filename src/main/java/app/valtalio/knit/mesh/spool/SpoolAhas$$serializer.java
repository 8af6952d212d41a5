package app.valtalio.knit.mesh.spool;

import unnamed.Annotated;
import unnamed.AttachListener;
import unnamed.BooleanSerializer;
import unnamed.ByteArraySerializer;
import unnamed.CachedIcons;
import unnamed.CompositeDecoder;
import unnamed.ContextRunner;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.EventPayload;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KeyProtoSerializer;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SpoolAhas;
import unnamed.StringSerializer;

@Serializable
public final class SpoolAhas$$serializer implements GeneratedSerializer {
  public static final SpoolAhas$$serializer INSTANCE;

  private static final Annotated descriptor;

  @java.lang.Override
  public void serialize(Encoder encoder, Object value) {
    serialize(encoder, (SpoolAhas) value);
  }

  static {
    INSTANCE = new SpoolAhas$$serializer();
    // The element count of 7 must match the addElement calls below and the arrays returned by
    // childSerializers.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolAhas", INSTANCE, 7);
    pluginGeneratedSerialDescriptor.addElement("t", false);
    pluginGeneratedSerialDescriptor.addElement("q", false);
    pluginGeneratedSerialDescriptor.addElement("scope", false);
    pluginGeneratedSerialDescriptor.addElement("aid", false);
    pluginGeneratedSerialDescriptor.addElement("total", false);
    pluginGeneratedSerialDescriptor.addElement("bits", false);
    // Only "dead" is marked optional, so it is the one element that may be absent from the input
    // and left at its default of false.
    pluginGeneratedSerialDescriptor.addElement("dead", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  private SpoolAhas$$serializer() {}

  @java.lang.Override
  public EventPayload[] typeParametersSerializers() {
    return CachedIcons.EMPTY_SERIALIZERS;
  }

  @java.lang.Override
  public final EventPayload[] childSerializers() {
    // The order here must follow the element indexes: position 2 belongs to scope, 3 to aid and 5
    // to bits, all byte arrays.
    return new EventPayload[] {StringSerializer.INSTANCE, LongSerializer.INSTANCE, ByteArraySerializer.INSTANCE, ByteArraySerializer.INSTANCE, IntSerializer.INSTANCE, ByteArraySerializer.INSTANCE, BooleanSerializer.INSTANCE};
  }

  @java.lang.Override
  public final SpoolAhas deserialize(Decoder decoder) {
    CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
    // These defaults remain in place for any element the input never supplies; the seen mask tells
    // the constructor which ones arrived.
    boolean dead = false;
    String t = null;
    byte[] scope = null;
    byte[] aid = null;
    byte[] bits = null;
    int total = 0;
    long q = 0L;
    // bit n is set once element n has been read
    int seen = 0;
    boolean reading = true;
    while (reading) {
      int index = compositeDecoder.decodeElementIndex(getDescriptor());
      switch(index) {
        // An index of -1 means the structure has no more elements, so the loop ends.
        case -1: 
          reading = false;
          break;
        case 0: 
          t = compositeDecoder.decodeStringElement(getDescriptor(), 0);
          seen |= 1;
          break;
        case 1: 
          q = compositeDecoder.decodeLongElement(getDescriptor(), 1);
          seen |= 2;
          break;
        case 2: 
          // The current value is passed back in, so if the same element appears twice the decoder
          // can build on or replace the earlier read.
          scope = (byte[])compositeDecoder.decodeSerializableElement(getDescriptor(), 2, ByteArraySerializer.INSTANCE, scope);
          seen |= 4;
          break;
        case 3: 
          aid = (byte[])compositeDecoder.decodeSerializableElement(getDescriptor(), 3, ByteArraySerializer.INSTANCE, aid);
          seen |= 8;
          break;
        case 4: 
          total = compositeDecoder.decodeIntElement(getDescriptor(), 4);
          seen |= 16;
          break;
        case 5: 
          bits = (byte[])compositeDecoder.decodeSerializableElement(getDescriptor(), 5, ByteArraySerializer.INSTANCE, bits);
          seen |= 32;
          break;
        case 6: 
          dead = compositeDecoder.decodeBooleanElement(getDescriptor(), 6);
          // Here the mask is 64, or 1 << 6; with every element read it comes to 127.
          seen |= 64;
          break;
        default: 
          // An index outside 0 to 6 raises an error, so the return below only satisfies the
          // compiler.
          KeyProtoSerializer.throwCodeError(index);
          return null;
      }
    }
    compositeDecoder.endStructure(getDescriptor());
    // The constructor receives the seen mask first so it can check the required elements and apply
    // defaults to the missing ones.
    return new SpoolAhas(seen, t, q, scope, aid, total, bits, dead);
  }

  @java.lang.Override
  public final Annotated getDescriptor() {
    return descriptor;
  }

  public final void serialize(Encoder encoder, SpoolAhas value) {
    AttachListener compositeEncoder = encoder.beginStructure(getDescriptor());
    String t = value.t;
    boolean dead = value.dead;
    ContextRunner output = (ContextRunner) compositeEncoder;
    output.encodeStringElement(getDescriptor(), 0, t);
    output.encodeLongElement(getDescriptor(), 1, value.q);
    ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
    output.encodeSerializableElement(getDescriptor(), 2, byteArraySerializer, value.scope);
    output.encodeSerializableElement(getDescriptor(), 3, byteArraySerializer, value.aid);
    // Unlike the other element calls, this one takes the index first and the descriptor last.
    output.encodeIntElement(4, value.total, getDescriptor());
    output.encodeSerializableElement(getDescriptor(), 5, byteArraySerializer, value.bits);
    // "dead" is left out while false unless defaults are to be written
    if (output.canAttach(getDescriptor()) || dead) {
      output.encodeBooleanElement(getDescriptor(), 6, dead);
    }
    // This closes the structure and must come after the last element is written.
    compositeEncoder.onAttach(getDescriptor());
  }
}
