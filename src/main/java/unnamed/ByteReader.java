package unnamed;

public final class ByteReader {
   private static final ByteReaderCompanion Companion = new ByteReaderCompanion();
   public final byte[] buffer;
   public int position;
   public final int limit;

   public ByteReader(byte[] data) {
      this(data, 0, data.length);
   }

   public ByteReader(byte[] buffer, int position, int limit) {
      buffer.getClass();
      this.buffer = buffer;
      this.position = position;
      this.limit = limit;
      // Rejects a window that starts negative, ends past the array, or is reversed; the fields are
      // already assigned when it throws.
      if (position < 0 || limit > buffer.length || position > limit) {
         int length = buffer.length;
         String message = StringConcat.builder("bad window ", position, "..", limit, " of ").append(length).toString();
         throw new TaggedException(message, (byte) 3);
      }
   }

   public final boolean hasRemaining() {
      return this.position < this.limit;
   }

   public final byte[] readBytes() {
      int length = this.readLength();
      int start = this.position;
      byte[] bytes = ByteArrayUtils.copyOfRange(this.buffer, start, start + length);
      this.position += length;
      return bytes;
   }

   public final int readFixed32() {
      if (this.limit - this.position < 4) {
         throw new TaggedException("truncated: need 4", (byte) 3);
      }

      int result = 0;
      for (int index = 0; index < 4; index++) {
         int offset = this.position + index;
         // Little-endian: the first byte is the lowest, so bytes 01 00 00 00 read as 1.
         result |= (this.buffer[offset] & 255) << index * 8;
      }

      this.position += 4;
      return result;
   }

   public final float readFloat() {
      return Float.intBitsToFloat(this.readFixed32());
   }

   public final int readLength() {
      long length = this.readVarint64();
      // A negative value (a varint with the top bit set) or one longer than the remaining window
      // is rejected, so callers can slice without further bounds checks.
      if (length >= 0L && length <= (long) (this.limit - this.position)) {
         return (int) length;
      } else {
         throw new TaggedException("length " + length + " past end", (byte) 3);
      }
   }

   public final String readString() {
      return BytesKt.decodeToString(this.readBytes());
   }

   public final int readTag() {
      long value = this.readVarint64();
      if (value > 0L && value <= 2147483647L) {
         int tag = (int) value;
         // The low three bits are the wire type and the rest the field number, which must not be
         // 0; for example, tag 8 is field 1 with wire type 0.
         if (tag >>> 3 == 0) {
            throw new TaggedException("field 0", (byte) 3);
         } else {
            return tag;
         }
      } else {
         throw new TaggedException(StringConcat.concatLong(value, "bad tag "), (byte) 3);
      }
   }

   public final int readInt32() {
      // Keeps only the low 32 bits of the varint.
      return (int) this.readVarint64();
   }

   public final long readVarint64() {
      int shift = 0;

      // Seven payload bits per byte, low group first, with the high bit as the continuation flag;
      // at most ten bytes are read. For example, AC 02 gives 0x2C plus 2 shifted by 7, which is
      // 300.
      for (long result = 0L; shift < 70; shift += 7) {
         int position = this.position;
         if (position >= this.limit) {
            throw new TaggedException("truncated", (byte) 3);
         }

         this.position = position + 1;
         byte current = this.buffer[position];
         result |= (long) (current & 127) << shift;
         if ((current & 128) == 0) {
            return result;
         }
      }

      throw new TaggedException("varint too long", (byte) 3);
   }

   public final void skipField(int wireType) {
      int limit = this.limit;
      // Handles wire types 0 (varint), 1 (8 bytes), 2 (length-delimited) and 5 (4 bytes); any
      // other type, including the group types, throws.
      if (wireType == 0) {
         this.readVarint64();
      } else if (wireType != 1) {
         if (wireType != 2) {
            if (wireType == 5) {
               int position = this.position;
               if (limit - position < 4) {
                  throw new TaggedException("truncated: need 4", (byte) 3);
               }

               this.position = position + 4;
               return;
            }

            throw new TaggedException(StringConcat.concatInt(wireType, "unsupported wire type "), (byte) 3);
         }

         int length = this.readLength();
         if (limit - this.position < length) {
            throw new TaggedException(StringConcat.concatInt(length, "truncated: need "), (byte) 3);
         }

         this.position += length;
      } else {
         int position = this.position;
         if (limit - position < 8) {
            throw new TaggedException("truncated: need 8", (byte) 3);
         }

         this.position = position + 8;
      }
   }

   public final ByteReader readSlice() {
      int length = this.readLength();
      int start = this.position;
      ByteReader slice = new ByteReader(this.buffer, start, start + length);
      this.position += length;
      return slice;
   }
}
