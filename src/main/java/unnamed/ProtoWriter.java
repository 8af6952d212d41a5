/*
 * Writes protobuf wire format into an in-memory byte stream. Each field writes a key varint, tag
 * << 3 | wire type, followed by the value. Nested messages are encoded into a separate writer
 * first, so their byte length is known before they are embedded.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ProtoWriter {
   private static final ProtoWriterCompanion Companion = new ProtoWriterCompanion();
   public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

   public final void writeVarint(long value) {
      // Emits 7 bits at a time, lowest first, with the high bit set on every byte except the last.
      // For example, 300 becomes 0xAC 0x02. The unsigned shift makes negative values take ten
      // bytes.
      while(((long)-128 & value) != 0L) {
         this.buffer.write((int)(value & 127L) | 0x80);
         value >>>= 7;
      }

      this.buffer.write((int)value);
   }

   public final void writeMessage(int tag, Callback3 message, boolean ignoreDefault) {
      ProtoWriter nested = new ProtoWriter();
      message.invoke(nested);
      // The nested message goes through writeBytes, so an empty message is dropped unless
      // ignoreDefault is true.
      this.writeBytes(tag, nested.toByteArray(), ignoreDefault);
   }

   public final void writeInt64(int tag, long value) {
      // A zero value is not written at all, so readers see the field's default.
      if (value != 0L) {
         this.writeVarint((long)tag << 3 | (long)0);
         this.writeVarint(value);
      }

   }

   public final void writeFixed32(int tag, int value) {
      if (value != 0) {
         // Wire type 5 is a fixed 32-bit field. For example, value 1 produces the bytes 01 00 00
         // 00 after the key.
         this.writeVarint((long)tag << 3 | (long)5);
         // Little-endian, one byte at a time.
         for (int index = 0; index < 4; index++) {
            this.buffer.write(value >>> index * 8 & 0xff);
         }
      }

   }

   public final void writeBytes(int tag, byte[] bytes, boolean ignoreDefault) {
      try {
         // An empty payload is skipped unless ignoreDefault asks for it to be written anyway.
         if (bytes.length == 0 && !ignoreDefault) {
            return;
         }
         // Wire type 2 is length-delimited: the byte count goes first, then the bytes.
         this.writeVarint((long)tag << 3 | 2L);
         this.writeVarint(bytes.length);
         this.buffer.write(bytes);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final byte[] toByteArray() {
      return this.buffer.toByteArray();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
