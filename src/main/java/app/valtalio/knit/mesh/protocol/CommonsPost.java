/*
 * Holds a Commons post (a byte-array scope, its chat content and an optional reaction) and maps it
 * to and from kotlinx.serialization as a three-element structure. The nested $serializer reads
 * elements in whatever order the decoder reports them and records each one in a bit mask. It then
 * passes that mask to the mask-checking constructor, which rejects input lacking scope or chat.
 * Writing goes through serialize, which opens the structure and delegates to write$Self$app. Both
 * directions share one static descriptor, so indices 0, 1 and 2 must stay aligned across the
 * addElement calls, the case labels and the encode calls.
 */
package app.valtalio.knit.mesh.protocol;

import unnamed.ByteStringField;
import unnamed.HiddenDeclaration;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.WireTag;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class CommonsPost {
  /**
   * A Commons post: the scope it is posted to (serialized as a byte string)
   * and its chat content.
   */
  private final byte[] scope;
  private final ChatContent chat;
  /** A reaction to one of the room's posts (RelayRules' isCommonsPostValid reads it), sent with an empty chat. */
  private final ReactionContent reaction;
  public static final Companion Companion = new Companion(null);

  /**
   * Builds a post with no reaction, so the reaction element is left out when it is written.
   */
  public CommonsPost(byte[] scope, ChatContent chat) {
    this(scope, chat, null);
  }

  public CommonsPost(byte[] scope, ChatContent chat, ReactionContent reaction) {
    this.scope = scope;
    this.chat = chat;
    this.reaction = reaction;
  }

  public final ReactionContent getReaction() {
    return this.reaction;
  }

  public final byte[] getScope() {
    return this.scope;
  }

  /**
   * Called only by deserialize, where bit 1 of seen1 marks scope, bit 2 marks chat and bit 4 marks
   * reaction. Both low bits must be set: a seen1 of 1 (scope only) throws, while 3 or 7 passes.
   * Reaction needs no check because a reaction that never arrived is still null.
   */
  public CommonsPost(int seen1, byte[] scope, ChatContent chat, ReactionContent reaction, SerializationConstructorMarker serializationConstructorMarker) {
    if (3 != (seen1 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.scope = scope;
    this.chat = chat;
    this.reaction = reaction;
  }

  /**
   * Exists only to hold the ByteStringField annotation for the scope property, and its body does
   * nothing.
   */
  @ByteStringField
  public static void getScope$annotations() {
  }

  public final ChatContent getChat() {
    return this.chat;
  }

  /**
   * Elements are written in index order, with scope and chat every time. The reaction test is only
   * a null check, with no shouldEncodeElementDefault call, so a null reaction is skipped even by
   * encoders set to write defaults.
   */
  public static final void write$Self$app(CommonsPost self, CompositeEncoder output, SerialDescriptor serialDesc) {
    final CompositeEncoder encoder = output;
    encoder.encodeSerializableElement(serialDesc, 0, ByteArraySerializer.INSTANCE, self.scope);
    encoder.encodeSerializableElement(serialDesc, 1, ChatContent.Companion.serializer(), self.chat);
    // The reaction, optional, is left off a plain post.
    if (self.reaction != null) {
      encoder.encodeNullableSerializableElement(serialDesc, 2, ReactionContent.Companion.serializer(), self.reaction);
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
      return new KSerializer[]{ByteArraySerializer.INSTANCE, ChatContent.Companion.serializer(),
          BuiltinSerializersKt.getNullable(ReactionContent.Companion.serializer())};
    }

    @Override
    public final CommonsPost deserialize(Decoder decoder) {
      final SerialDescriptor desc = descriptor;
      final CompositeDecoder reader = decoder.beginStructure(desc);
      byte[] scope = null;
      ChatContent chat = null;
      ReactionContent reaction = null;
      int index;
      int seenBits = 0;
      int reading = 1;
      while (reading != 0) {
        // An index of -1 is the decoder's signal that the structure is finished, and any index
        // outside 0 to 2 is rejected rather than skipped.
        switch (index = reader.decodeElementIndex(desc)) {
          case -1: {
            reading = 0;
            break;
          }
          case 0: {
            scope = reader.decodeSerializableElement(
              desc,
              0,
              ByteArraySerializer.INSTANCE,
              scope);
            seenBits |= 1;
            break;
          }
          case 1: {
            chat = reader.decodeSerializableElement(
              desc,
              1,
              ChatContent.Companion.serializer(),
              chat);
            seenBits |= 2;
            break;
          }
          case 2: {
            reaction = reader.decodeNullableSerializableElement(desc, 2, ReactionContent.Companion.serializer(), reaction);
            // This bit is set even when the decoded reaction is null, and the constructor never
            // tests it.
            seenBits |= 4;
            break;
          }
          default: {
            throw new UnknownFieldException(index);
          }
        }
      }
      reader.endStructure(desc);
      // The null marker selects the mask-checking constructor, which throws if scope or chat never
      // appeared.
      return new CommonsPost(seenBits, scope, chat, reaction, null);
    }

    static {
      INSTANCE = new $serializer();
      // The element count 3 must match the three addElement calls below.
      final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.CommonsPost", INSTANCE, 3);
      descriptor = generated;
      generated.addElement("scope", false);
      // pushAnnotation attaches to the element added last, so this WireTag belongs to scope and
      // must stay right after its addElement.
      generated.pushAnnotation(new WireTag((byte) 1));
      generated.addElement("chat", false);
      // The true flag marks reaction as optional, which matches deserialize leaving it null when
      // it is absent.
      generated.addElement("reaction", true);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (CommonsPost) value);
    }

    private $serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    /**
     * Opens the structure before the element writes and closes it after them, because
     * write$Self$app assumes the encoder is already inside it.
     */
    public final void serialize(Encoder encoder, CommonsPost value) {
      final SerialDescriptor desc = descriptor;
      final CompositeEncoder writer = encoder.beginStructure(desc);
      CommonsPost.write$Self$app(value, writer, desc);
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

  }

  public static final int $stable = 8;
}
