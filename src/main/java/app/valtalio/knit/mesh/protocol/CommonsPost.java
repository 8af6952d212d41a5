package app.valtalio.knit.mesh.protocol;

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
import unnamed.MissingFieldErrors;
import unnamed.SerializationMarker;
import unnamed.StructDescriptor;
import unnamed.UnknownFieldErrors;
import unnamed.ValueDecoder;
import unnamed.ValueEncoder;
import unnamed.ValueSerializer;

public final class CommonsPost {
  /**
   * A Commons post: the scope it is posted to (serialized as a byte string)
   * and its chat content.
   */
  private final byte[] scope;
  private final ChatContent chat;
  public static final Companion Companion = new Companion(null);

  public CommonsPost(byte[] scope, ChatContent chat) {
    this.scope = scope;
    this.chat = chat;
  }

  public final byte[] getScope() {
    return this.scope;
  }

  public CommonsPost(int seen1, byte[] scope, ChatContent chat, SerializationMarker serializationConstructorMarker) {
    // Both fields are required: bit 1 is scope and bit 2 is chat. If either is missing, decoding
    // fails before any object is built.
    if (3 != (seen1 & 3)) {
      MissingFieldErrors.raise(seen1, 3, $serializer.INSTANCE.getDescriptor());
      // MissingFieldErrors.raise is expected to throw. This throw stops the constructor from going
      // on if it returns.
      throw null;
    }
    this.scope = scope;
    this.chat = chat;
  }

  @ByteStringField
  public static void getScope$annotations() {
  }

  public final ChatContent getChat() {
    return this.chat;
  }

  public static final void write$Self$app(CommonsPost self, CompositeWriter output, StructDescriptor serialDesc) {
    final EncoderBase encoder = (EncoderBase) output;
    // Element indices must match the addElement order in the descriptor: 0 is scope, 1 is chat.
    encoder.writeElement(serialDesc, 0, ByteArrayCodec.INSTANCE, self.scope);
    encoder.writeElement(serialDesc, 1, ChatContent.$serializer.INSTANCE, self.chat);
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
      return new ValueSerializer[]{ByteArrayCodec.INSTANCE, ChatContent.$serializer.INSTANCE};
    }

    @Override
    public final CommonsPost deserialize(ValueDecoder decoder) {
      final StructDescriptor desc = descriptor;
      final CompositeReader reader = decoder.beginStructure(desc);
      byte[] scope = null;
      ChatContent chat = null;
      int index;
      // Each element that is read sets its bit here. The field-marker constructor checks the bits
      // for required fields.
      int seenBits = 0;
      int reading = 1;
      while (reading != 0) {
        switch (index = reader.nextIndex(desc)) {
          case -1: {
            reading = 0;
            break;
          }
          case 0: {
            scope = (byte[]) reader.readElement(
              desc,
              0,
              ByteArrayCodec.INSTANCE,
              scope);
            seenBits |= 1;
            break;
          }
          case 1: {
            chat = (ChatContent) reader.readElement(
              desc,
              1,
              ChatContent.$serializer.INSTANCE,
              chat);
            seenBits |= 2;
            break;
          }
          default: {
            // An index outside the descriptor raises an error. The null return only ends the
            // method.
            UnknownFieldErrors.raise(index);
            return null;
          }
        }
      }
      reader.end(desc);
      return new CommonsPost(seenBits, scope, chat, null);
    }

    static {
      INSTANCE = new $serializer();
      // The element count 2 must match the two addElement calls below.
      final GeneratedDescriptor generated = new GeneratedDescriptor("app.valtalio.knit.mesh.protocol.CommonsPost", INSTANCE, 2);
      descriptor = generated;
      generated.addElement("scope", false);
      // pushAnnotation applies to the element added just before it, so scope is encoded as a byte
      // string and not as an integer array.
      generated.pushAnnotation(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
      generated.addElement("chat", false);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
      serialize(encoder, (CommonsPost) value);
    }

    private $serializer() {
    }

    @Override
    public final StructDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(ValueEncoder encoder, CommonsPost value) {
      final StructDescriptor desc = descriptor;
      final CompositeWriter writer = encoder.beginStructure(desc);
      CommonsPost.write$Self$app(value, writer, desc);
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

  }

  public static final int $stable = 8;
}
