/*
 * Converts SpoolEntry2 values to and from a kotlinx.serialization structure of seven elements,
 * registered under the serial name "app.valtalio.knit.mesh.spool.SpoolAhas". The static block
 * builds one shared INSTANCE and a descriptor. The descriptor's element order fixes indices 0 to
 * 6, and childSerializers, deserialize and serialize all use those same indices. Decoding reads
 * elements in whatever order the decoder reports them, records each in a bit mask, then passes the
 * mask and the values to the SpoolEntry2 constructor. Encoding writes the six required elements in
 * index order and the optional "dead" last.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolEntry2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class SpoolAhas$$serializer implements GeneratedSerializer {
  public static final SpoolAhas$$serializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @java.lang.Override
  public void serialize(Encoder encoder, Object value) {
    // Casts the value and delegates to the typed overload below, so any value that is not a
    // SpoolEntry2 raises ClassCastException here.
    serialize(encoder, (SpoolEntry2) value);
  }

  static {
    // INSTANCE must exist before the descriptor is built, because the descriptor takes it as its
    // owning serializer.
    INSTANCE = new SpoolAhas$$serializer();
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolAhas", INSTANCE, 7);
    pluginGeneratedSerialDescriptor.addElement("t", false);
    pluginGeneratedSerialDescriptor.addElement("q", false);
    pluginGeneratedSerialDescriptor.addElement("scope", false);
    pluginGeneratedSerialDescriptor.addElement("aid", false);
    pluginGeneratedSerialDescriptor.addElement("total", false);
    pluginGeneratedSerialDescriptor.addElement("bits", false);
    // Only "dead" is flagged optional (true), so it is the one element a format may leave out when
    // writing; the other six are marked required.
    pluginGeneratedSerialDescriptor.addElement("dead", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  private SpoolAhas$$serializer() {}

  @java.lang.Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @java.lang.Override
  public final KSerializer[] childSerializers() {
    // These entries line up by position with the descriptor: index 0 is a string, 1 a long, 2, 3
    // and 5 byte arrays, 4 an int and 6 a boolean. Reordering either list alone breaks that match.
    return new KSerializer[] {StringSerializer.INSTANCE, LongSerializer.INSTANCE, ByteArraySerializer.INSTANCE, ByteArraySerializer.INSTANCE, IntSerializer.INSTANCE, ByteArraySerializer.INSTANCE, BooleanSerializer.INSTANCE};
  }

  @java.lang.Override
  public final SpoolEntry2 deserialize(Decoder decoder) {
    CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
    // Each local starts at its Java zero value (false, null or 0), and that value reaches the
    // constructor for any element the input lacks; the mask records which elements were actually
    // read.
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
        // -1 is CompositeDecoder.DECODE_DONE, so the loop ends only when the decoder reports no
        // more elements.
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
          scope = compositeDecoder.decodeSerializableElement(getDescriptor(), 2, ByteArraySerializer.INSTANCE, scope);
          seen |= 4;
          break;
        case 3: 
          aid = compositeDecoder.decodeSerializableElement(getDescriptor(), 3, ByteArraySerializer.INSTANCE, aid);
          seen |= 8;
          break;
        case 4: 
          total = compositeDecoder.decodeIntElement(getDescriptor(), 4);
          seen |= 16;
          break;
        case 5: 
          bits = compositeDecoder.decodeSerializableElement(getDescriptor(), 5, ByteArraySerializer.INSTANCE, bits);
          // 32 is 1 << 5, the bit for "bits"; once all seven elements are read the mask ends at
          // 127.
          seen |= 32;
          break;
        case 6: 
          dead = compositeDecoder.decodeBooleanElement(getDescriptor(), 6);
          seen |= 64;
          break;
        default: 
          // An index outside 0..6 means the input holds an element this descriptor does not know,
          // and decoding stops with UnknownFieldException.
          throw new UnknownFieldException(index);
      }
    }
    compositeDecoder.endStructure(getDescriptor());
    return new SpoolEntry2(seen, t, q, scope, aid, total, bits, dead);
  }

  @java.lang.Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public final void serialize(Encoder encoder, SpoolEntry2 value) {
    CompositeEncoder compositeEncoder = encoder.beginStructure(getDescriptor());
    // Fields map onto element names by position: name is written as "t", size as "q", keyBytes as
    // "scope", digest as "aid", version as "total" and data as "bits".
    String t = value.name;
    boolean dead = value.enabled;
    CompositeEncoder output = compositeEncoder;
    output.encodeStringElement(getDescriptor(), 0, t);
    output.encodeLongElement(getDescriptor(), 1, value.size);
    ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
    output.encodeSerializableElement(getDescriptor(), 2, byteArraySerializer, value.keyBytes);
    output.encodeSerializableElement(getDescriptor(), 3, byteArraySerializer, value.digest);
    output.encodeIntElement(getDescriptor(), 4, value.version);
    output.encodeSerializableElement(getDescriptor(), 5, byteArraySerializer, value.data);
    // "dead" is left out while false unless defaults are to be written
    if (output.shouldEncodeElementDefault(getDescriptor(), 6) || dead) {
      output.encodeBooleanElement(getDescriptor(), 6, dead);
    }
    compositeEncoder.endStructure(getDescriptor());
  }
}
