package unnamed;

import kotlinx.serialization.KSerializer;

public final class JsonNullSerializer implements KSerializer {
   public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
   public static final DescriptorImpl descriptor;

   static {
      Annotated[] typeParameters = new Annotated[0];
      descriptor = KeyEventUtil.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SingletonHolder3.INSTANCE, typeParameters);
   }

   @Override
   public final Object deserialize(Decoder2 decoder) {
      ContextRunner.requireJsonDecoder(decoder);
      // A not-null mark means the input holds something other than null, which is an error.
      if (decoder.decodeNotNullMark()) {
         throw Log2.jsonDecodingError("Expected 'null' literal");
      } else {
         decoder.decodeNull();
         return JsonNullValue.INSTANCE;
      }
   }

   @Override
   public final Annotated getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder2 encoder, Object value) {
      ((JsonNullValue) value).getClass();
      ContextRunner.requireJsonEncoder(encoder);
      encoder.encodeNull();
   }
}
