/*
 * JSON codec that pairs a settings object with a serializers module and drives the streaming
 * encoder and decoder. decodeFromString parses a whole string and requires that nothing but end of
 * input follows the value. encodeToString writes into a char buffer, taken from a shared pool when
 * one is free, and always releases the writer afterwards. DEFAULT is a preconfigured shared
 * instance built with "type" as discriminator and a four-space indent string.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

import kotlinx.serialization.json.internal.StreamingJsonDecoder;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

public abstract class JsonCodec {
   public static final DefaultJsonCodec DEFAULT = new DefaultJsonCodec(new JsonSettings(false, false, true, "    ", "type", true, DiscriminatorMode.POLYMORPHIC, true), Base.emptyModule);
   public final JsonSettings configuration;
   public final ContextKey serializersModule;
   public final PathBuilder bufferPool;

   public JsonCodec(JsonSettings configuration, ContextKey serializersModule) {
      super();
      this.configuration = configuration;
      this.serializersModule = serializersModule;
      this.bufferPool = new PathBuilder((byte) 13);
   }

   public final Object decodeFromString(SerialStrategy deserializer, String string) {
      JsonReader reader = ComposerNodes.createReader(this, string);
      Object value = (new StreamingJsonDecoder(this, EncodingMode.OBJ, reader, deserializer.getDescriptor())).decodeSerializableValue(deserializer);
      // Token 10 marks end of input. Anything else after the value is reported with the character
      // just before the reader's position.
      if (reader.consumeNextToken() != 10) {
         char last = ((String)reader.source).charAt(reader.position - 1);
         JsonReader.fail(reader, "Expected EOF after parsing, but had " + last + " instead", 0, (String)null, 6);
         throw null;
      } else {
         return value;
      }
   }

   public final String encodeToString(SerialStrategy serializer, Object value) {
      Writer2 writer = new Writer2((byte) 2);
      CharArrayPool pool = CharArrayPool.INSTANCE;
      char[] chars;
      // Reuse a pooled char buffer when one is available.
      synchronized(pool) {
         // The pool is shared by all codecs, so removal and the charsTotal update happen together
         // under its lock.
         ArrayDeque arrays = pool.arrays;
         boolean empty = arrays.isEmpty();
         chars = null;
         char[] pooled = (char[]) (empty ? null : arrays.removeLast());
         if (pooled != null) {
            // charsTotal tracks the chars held in the pool, so taking an array subtracts its
            // length.
            pool.charsTotal -= pooled.length;
            chars = pooled;
         }
      }

      // If the pool is empty, the encoder starts with a fresh 128-char buffer.
      writer.buffer = chars == null ? new char[128] : chars;

      try {
         EncodingMode mode = EncodingMode.OBJ;
         // One encoder slot is reserved for each encoding mode.
         StreamingJsonEncoder[] encoders = new StreamingJsonEncoder[EncodingMode.ALL.size()];
         JsonValueWriter composer = new JsonValueWriter(writer);
         new StreamingJsonEncoder(composer, this, mode, encoders).encodeSerializableValue(serializer, value);
         return writer.toString();
      } finally {
         // Runs even if encoding throws, so the writer's buffer is always released.
         writer.release();
      }
   }
}
