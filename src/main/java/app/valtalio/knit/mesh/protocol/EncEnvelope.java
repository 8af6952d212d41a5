/*
 * Models an encrypted frame (a version number, nonce, ciphertext, a list of wrapped keys and two
 * optional ratchet headers) and maps it to and from kotlinx.serialization as a six-element
 * structure. The v, r and g elements have defaults of 1, null and null and are omitted on write
 * when they hold them, while nonce, ct and keys are required on read. The nested $serializer
 * decodes into locals and records which indices arrived in a bit mask. The mask-taking constructor
 * then fills in defaults and rejects any missing required element. The list serializer for keys is
 * created lazily and shared through $childSerializers by the write path, the read path and
 * childSerializers().
 */
package app.valtalio.knit.mesh.protocol;

import java.util.List;

import unnamed.ByteStringField;
import unnamed.HiddenDeclaration;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.WireTag;
import kotlin.LazyKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class EncEnvelope {
  /** Values of the `v` header; a missing `v` reads as 1. */
  public static final int VERSION_RATCHET = 2;
  public static final int VERSION_DM_V3 = 3;
  /**
   * This equals VERSION_DM_V3, so it changes whenever that constant does.
   */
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
  public EncEnvelope(int version, byte[] nonce, byte[] ciphertext, List keys, RatchetHeader ratchetHeader, GroupRatchetHeader groupRatchetHeader, int defaultsMask, DefaultConstructorMarker constructorMarker) {
    // Mask bits other than 0x01, 0x10 and 0x20 are ignored, because nonce, ct and keys have no
    // default. For example, a mask of 0x31 with version 7 yields version 1 and null r and g,
    // whatever headers were passed in.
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

  /**
   * Bits 2, 4 and 8 (nonce, ct and keys) must all be present, so 14 is the required mask. A seen1
   * of 0x0E passes and gives version 1 with no headers, while 0x0C, which lacks nonce, throws. A
   * missing v becomes 1 rather than the 0 that deserialize starts from.
   */
  public EncEnvelope(int seen1, int version, byte[] nonce, byte[] ciphertext, List keys, RatchetHeader r, GroupRatchetHeader g, SerializationConstructorMarker serializationConstructorMarker) {
    if (14 != (seen1 & 14)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 14, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.version = 0 == (seen1 & 1)
      ? 1
      : version;
    this.nonce = nonce;
    this.ciphertext = ciphertext;
    this.keys = keys;
    // A header that was decoded as an explicit null and one that was never sent both end up null
    // here.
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

  /**
   * Builds the list serializer for keys from WrappedKey's serializer, and is reached through
   * keysSerializer as the lazy initializer for slot 3.
   */
  private static final KSerializer _childSerializers$_anonymous_() {
    return new ArrayListSerializer(WrappedKey.$serializer.INSTANCE);
  }

  public static KSerializer keysSerializer() {
    return _childSerializers$_anonymous_();
  }

  @ByteStringField
  public static void getNonce$annotations() {
  }

  @ByteStringField
  public static void getCt$annotations() {
  }

  /**
   * The v element is written only when it differs from 1 or the encoder asks for defaults. A
   * version-1 envelope therefore normally carries no v and reads back as 1 through the
   * constructor's default. Nonce, ct and keys are written every time, while r and g follow the
   * same omit-when-default rule with null as the default.
   */
  public static final void write$Self$app(EncEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
    final Lazy[] childSerializers = EncEnvelope.$childSerializers;
    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.version != 1) {
      output.encodeIntElement(serialDesc, 0, self.version);
    }
    final CompositeEncoder encoder = output;
    encoder.encodeSerializableElement(serialDesc, 1, ByteArraySerializer.INSTANCE, self.nonce);
    encoder.encodeSerializableElement(serialDesc, 2, ByteArraySerializer.INSTANCE, self.ciphertext);
    // getValue builds the list serializer on first use and returns the same one afterwards.
    encoder.encodeSerializableElement(serialDesc, 3, (KSerializer) childSerializers[3].getValue(), self.keys);
    if (output.shouldEncodeElementDefault(serialDesc, 4) || self.ratchetHeader != null) {
      output.encodeNullableSerializableElement(serialDesc, 4, RatchetHeader.$serializer.INSTANCE, self.ratchetHeader);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 5) || self.groupRatchetHeader != null) {
      output.encodeNullableSerializableElement(serialDesc, 5, GroupRatchetHeader.$serializer.INSTANCE, self.groupRatchetHeader);
    }
  }

  @HiddenDeclaration
  public static final class $serializer implements GeneratedSerializer {
    public static final int $stable = 0;

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public static final $serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
      // The order must follow the element indices: an int, two byte arrays, the key list and then
      // the two nullable headers.
      final Lazy[] childSerializers = EncEnvelope.$childSerializers;
      return new KSerializer[]{
        IntSerializer.INSTANCE,
        ByteArraySerializer.INSTANCE,
        ByteArraySerializer.INSTANCE,
        (KSerializer) childSerializers[3].getValue(),
        BuiltinSerializersKt.getNullable(RatchetHeader.$serializer.INSTANCE),
        BuiltinSerializersKt.getNullable(GroupRatchetHeader.$serializer.INSTANCE)
      };
    }

    @Override
    public final EncEnvelope deserialize(Decoder decoder) {
      final SerialDescriptor desc = descriptor;
      final CompositeDecoder reader = decoder.beginStructure(desc);
      final Lazy[] childSerializers = EncEnvelope.$childSerializers;
      byte[] nonce = null;
      byte[] ciphertext = null;
      List keys = null;
      GroupRatchetHeader groupRatchetHeader = null;
      int index;
      int seenBits = 0;
      int reading = 1;
      // This 0 is only a starting value, because if v never arrives bit 1 stays clear and the
      // constructor substitutes 1.
      int version = 0;
      RatchetHeader ratchetHeader = null;
      while (reading != 0) {
        // Elements may arrive in any order, -1 ends the loop and any index above 5 throws.
        switch (index = reader.decodeElementIndex(desc)) {
          case -1: {
            reading = 0;
            break;
          }
          case 0: {
            version = reader.decodeIntElement(desc, 0);
            seenBits |= 1;
            break;
          }
          case 1: {
            nonce = reader.decodeSerializableElement(
              desc,
              1,
              ByteArraySerializer.INSTANCE,
              nonce);
            seenBits |= 2;
            break;
          }
          case 2: {
            ciphertext = reader.decodeSerializableElement(
              desc,
              2,
              ByteArraySerializer.INSTANCE,
              ciphertext);
            seenBits |= 4;
            break;
          }
          case 3: {
            keys = reader.decodeSerializableElement(
              desc,
              3,
              (KSerializer) childSerializers[3].getValue(),
              keys);
            seenBits |= 8;
            break;
          }
          case 4: {
            ratchetHeader = reader.decodeNullableSerializableElement(
              desc,
              4,
              RatchetHeader.$serializer.INSTANCE,
              ratchetHeader);
            // The values 16 and 0x20 are the same bits the constructor tests as 0x10 and 0x20 for
            // r and g.
            seenBits |= 16;
            break;
          }
          case 5: {
            groupRatchetHeader = reader.decodeNullableSerializableElement(
              desc,
              5,
              GroupRatchetHeader.$serializer.INSTANCE,
              groupRatchetHeader);
            seenBits |= 0x20;
            break;
          }
          default: {
            throw new UnknownFieldException(index);
          }
        }
      }
      reader.endStructure(desc);
      // The null marker selects the mask-checking constructor rather than the defaults-mask one.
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
      final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.EncEnvelope", INSTANCE, 6);
      descriptor = generated;
      // The true flags mark v, r and g as optional, in line with the defaults the constructor
      // applies when their bits are absent.
      generated.addElement("v", true);
      generated.addElement("nonce", false);
      // Each pushAnnotation applies to the element just added, so the two tags land on nonce and
      // ct.
      generated.pushAnnotation(new WireTag((byte) 1));
      generated.addElement("ct", false);
      generated.pushAnnotation(new WireTag((byte) 1));
      generated.addElement("keys", false);
      generated.addElement("r", true);
      generated.addElement("g", true);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (EncEnvelope) value);
    }

    private $serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    /**
     * Wraps write$Self$app between beginStructure and endStructure on the shared descriptor.
     */
    public final void serialize(Encoder encoder, EncEnvelope value) {
      final SerialDescriptor desc = descriptor;
      final CompositeEncoder writer = encoder.beginStructure(desc);
      EncEnvelope.write$Self$app(value, writer, desc);
      writer.endStructure(desc);
    }
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }

    /**
     * Accepts exactly 2 and 3, the values of VERSION_RATCHET and VERSION_DM_V3, so the default
     * version 1 and anything above 3 return false.
     */
    public final boolean isDmRatchetVersion(int version) {
      return (version == 2) || (version == 3);
    }

  }

  public static final int $stable = 8;
  // Only the keys element (index 3) needs a lazily created serializer.
  private static final Lazy[] $childSerializers = new Lazy[]{
    null,
    null,
    null,
    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
      EncEnvelope::keysSerializer),
    null,
    null
  };
}
