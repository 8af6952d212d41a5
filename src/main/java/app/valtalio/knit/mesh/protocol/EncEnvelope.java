package app.valtalio.knit.mesh.protocol;

import java.util.List;

import unnamed.ByteArrayCodec;
import unnamed.ByteStringField;
import unnamed.CodecArrays;
import unnamed.CompositeReader;
import unnamed.CompositeWriter;
import unnamed.ConstructorMarker;
import unnamed.EncoderBase;
import unnamed.GeneratedCodec;
import unnamed.GeneratedDescriptor;
import unnamed.HiddenDeclaration;
import unnamed.IntCodec;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ListCodec;
import unnamed.MissingFieldErrors;
import unnamed.NullableCodecs;
import unnamed.SerializationMarker;
import unnamed.StructDescriptor;
import unnamed.TaggedLambda;
import unnamed.UnknownFieldErrors;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;
import unnamed.ValueSerializer;

public final class EncEnvelope {
  /** Values of the `v` header; a missing `v` reads as 1. */
  public static final int VERSION_RATCHET = 2;
  public static final int VERSION_DM_V3 = 3;
  public static final int MAX_SUPPORTED_VERSION = VERSION_DM_V3;
  /**
   * [v] is the frame version (1 by default). [nonce] and [ct] are the nonce
   * and ciphertext, both serialized as byte strings. [keys] holds the wrapped
   * keys. [r] is the ratchet header and [g] the group ratchet header; both are
   * optional and omitted when null.
   */
  private final int version;
  private final byte[] nonce;
  private final byte[] ciphertext;
  private final List<WrappedKey> keys;
  private final RatchetHeader ratchetHeader;
  private final GroupRatchetHeader groupRatchetHeader;
  public static final Companion Companion = new Companion(null);

  public EncEnvelope(int version, byte[] nonce, byte[] ciphertext, List<WrappedKey> keys, RatchetHeader ratchetHeader, GroupRatchetHeader groupRatchetHeader) {
    this.version = version;
    this.nonce = nonce;
    this.ciphertext = ciphertext;
    this.keys = keys;
    this.ratchetHeader = ratchetHeader;
    this.groupRatchetHeader = groupRatchetHeader;
  }

  // Bits 0x01, 0x10 and 0x20 of the mask select the defaults for v, r and g.
  public EncEnvelope(int version, byte[] nonce, byte[] ciphertext, List keys, RatchetHeader ratchetHeader, GroupRatchetHeader groupRatchetHeader, int defaultsMask, ConstructorMarker constructorMarker) {
    // Bit values follow the element index: v is 0 (0x01), r is 4 (0x10) and g is 5 (0x20). Nonce,
    // ct and keys have no defaults.
    this((defaultsMask & 1) != 0 ? 1 : version,
      nonce,
      ciphertext,
      keys,
      (defaultsMask & 0x10) != 0 ? null : ratchetHeader,
      (defaultsMask & 0x20) != 0 ? null : groupRatchetHeader);
  }

  public final int getV() {
    return this.version;
  }

  public final byte[] getNonce() {
    return this.nonce;
  }

  public final byte[] getCt() {
    return this.ciphertext;
  }

  public final List<WrappedKey> getKeys() {
    return this.keys;
  }

  public final RatchetHeader getR() {
    return this.ratchetHeader;
  }

  public final GroupRatchetHeader getG() {
    return this.groupRatchetHeader;
  }

  public EncEnvelope(int seen1, int version, byte[] nonce, byte[] ciphertext, List keys, RatchetHeader r, GroupRatchetHeader g, SerializationMarker serializationConstructorMarker) {
    // 14 is bits 1|2|3, meaning nonce, ct and keys must all be present. v, r and g may be absent.
    // Example: seen1 = 0x0E decodes as v = 1 with r and g null.
    if (14 != (seen1 & 14)) {
      MissingFieldErrors.raise(seen1, 14, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    // A frame without "v" decodes as version 1, the same default the writer leaves out.
    this.version = 0 == (seen1 & 1)
      ? 1
      : version;
    this.nonce = nonce;
    this.ciphertext = ciphertext;
    this.keys = keys;
    if ((seen1 & 0x10) == 0) {
      this.ratchetHeader = null;
    } else {
      this.ratchetHeader = r;
    }
    if ((seen1 & 0x20) == 0) {
      this.groupRatchetHeader = null;
    } else {
      this.groupRatchetHeader = g;
    }
  }

  private static final ValueSerializer _childSerializers$_anonymous_() {
    return new ListCodec(WrappedKey.$serializer.INSTANCE);
  }

  public static ValueSerializer keysSerializer() {
    return _childSerializers$_anonymous_();
  }

  @ByteStringField
  public static void getNonce$annotations() {
  }

  @ByteStringField
  public static void getCt$annotations() {
  }

  public static final void write$Self$app(EncEnvelope self, CompositeWriter output, StructDescriptor serialDesc) {
    final LazyValue[] childSerializers = EncEnvelope.$childSerializers;
    // Version 1 is left off the wire unless the encoder writes defaults. Changing the default to
    // anything other than 1 would make old frames decode differently.
    if (output.writesDefaults(serialDesc) || self.version != 1) {
      ((EncoderBase) output).writeIntElement(0, self.version, serialDesc);
    }
    final EncoderBase encoder = (EncoderBase) output;
    encoder.writeElement(serialDesc, 1, ByteArrayCodec.INSTANCE, self.nonce);
    encoder.writeElement(serialDesc, 2, ByteArrayCodec.INSTANCE, self.ciphertext);
    encoder.writeElement(serialDesc, 3, (ValueSerializer) childSerializers[3].getValue(), self.keys);
    // Null headers are left out of the output. On decode, the missing element leaves the seen bit
    // clear and the field null.
    if (output.writesDefaults(serialDesc) || self.ratchetHeader != null) {
      output.writeNullableElement(serialDesc, 4, RatchetHeader.$serializer.INSTANCE, self.ratchetHeader);
    }
    if (output.writesDefaults(serialDesc) || self.groupRatchetHeader != null) {
      output.writeNullableElement(serialDesc, 5, GroupRatchetHeader.$serializer.INSTANCE, self.groupRatchetHeader);
    }
  }

  @HiddenDeclaration
  public static final class $serializer implements GeneratedCodec {
    public static final int $stable = 0;

    @Override
    public ValueSerializer[] typeParametersSerializers() {
      return CodecArrays.EMPTY;
    }

    public static final $serializer INSTANCE;

    private static final StructDescriptor descriptor;

    @Override
    public final ValueSerializer[] childSerializers() {
      final LazyValue[] childSerializers = EncEnvelope.$childSerializers;
      return new ValueSerializer[]{
        IntCodec.INSTANCE,
        ByteArrayCodec.INSTANCE,
        ByteArrayCodec.INSTANCE,
        (ValueSerializer) childSerializers[3].getValue(),
        NullableCodecs.nullable(RatchetHeader.$serializer.INSTANCE),
        NullableCodecs.nullable(GroupRatchetHeader.$serializer.INSTANCE)
      };
    }

    @Override
    public final EncEnvelope deserialize(ValueDecoder decoder) {
      final StructDescriptor desc = descriptor;
      final CompositeReader reader = decoder.beginStructure(desc);
      final LazyValue[] childSerializers = EncEnvelope.$childSerializers;
      byte[] nonce = null;
      byte[] ciphertext = null;
      List keys = null;
      GroupRatchetHeader groupRatchetHeader = null;
      int index;
      int seenBits = 0;
      int reading = 1;
      // Zero is only a placeholder. If element 0 never arrives, the constructor replaces it with
      // 1.
      int version = 0;
      RatchetHeader ratchetHeader = null;
      while (reading != 0) {
        switch (index = reader.nextIndex(desc)) {
          case -1: {
            reading = 0;
            break;
          }
          case 0: {
            version = reader.readInt(desc, 0);
            seenBits |= 1;
            break;
          }
          case 1: {
            nonce = (byte[]) reader.readElement(
              desc,
              1,
              ByteArrayCodec.INSTANCE,
              nonce);
            seenBits |= 2;
            break;
          }
          case 2: {
            ciphertext = (byte[]) reader.readElement(
              desc,
              2,
              ByteArrayCodec.INSTANCE,
              ciphertext);
            seenBits |= 4;
            break;
          }
          case 3: {
            keys = (List) reader.readElement(
              desc,
              3,
              (ValueSerializer) childSerializers[3].getValue(),
              keys);
            seenBits |= 8;
            break;
          }
          case 4: {
            ratchetHeader = (RatchetHeader) reader.readNullableElement(
              desc,
              4,
              RatchetHeader.$serializer.INSTANCE,
              ratchetHeader);
            // 16 and 0x20 are the r and g bits that the constructor checks.
            seenBits |= 16;
            break;
          }
          case 5: {
            groupRatchetHeader = (GroupRatchetHeader) reader.readNullableElement(
              desc,
              5,
              GroupRatchetHeader.$serializer.INSTANCE,
              groupRatchetHeader);
            seenBits |= 0x20;
            break;
          }
          default: {
            UnknownFieldErrors.raise(index);
            return null;
          }
        }
      }
      reader.end(desc);
      return new EncEnvelope(
        seenBits,
        version,
        nonce,
        ciphertext,
        keys,
        ratchetHeader,
        groupRatchetHeader,
        null);
    }

    static {
      INSTANCE = new $serializer();
      // The count 6 and the addElement order set the element indices used in write$Self$app and
      // deserialize.
      final GeneratedDescriptor generated = new GeneratedDescriptor("app.valtalio.knit.mesh.protocol.EncEnvelope", INSTANCE, 6);
      descriptor = generated;
      // The second argument marks an element optional. Only v, r and g are optional, matching the
      // mask 14 for the required elements.
      generated.addElement("v", true);
      generated.addElement("nonce", false);
      // Each pushAnnotation marks the element added just before it (nonce, then ct) as a CBOR byte
      // string.
      generated.pushAnnotation(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
      generated.addElement("ct", false);
      generated.pushAnnotation(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
      generated.addElement("keys", false);
      generated.addElement("r", true);
      generated.addElement("g", true);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
      serialize(encoder, (EncEnvelope) value);
    }

    private $serializer() {
    }

    @Override
    public final StructDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(ValueEncoder encoder, EncEnvelope value) {
      final StructDescriptor desc = descriptor;
      final CompositeWriter writer = encoder.beginStructure(desc);
      EncEnvelope.write$Self$app(value, writer, desc);
      writer.end(desc);
    }
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(ConstructorMarker constructorMarker) {
      this();
    }

    public final ValueSerializer serializer() {
      return $serializer.INSTANCE;
    }

    /**
     * The literals 2 and 3 are VERSION_RATCHET and VERSION_DM_V3. Version 1 and anything above 3
     * return false.
     */
    public final boolean isDmRatchetVersion(int version) {
      return (version == 2) || (version == 3);
    }

  }

  public static final int $stable = 8;
  // Only the keys element (index 3) needs a lazily created serializer.
  private static final LazyValue[] $childSerializers = new LazyValue[]{
    null,
    null,
    null,
    LazyFactory.create(LazyMode.PUBLICATION,
      new TaggedLambda((byte) 21)),
    null,
    null
  };
}
