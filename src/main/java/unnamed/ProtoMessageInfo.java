/*
 * Holds an opcode table, an encoded info string and an argument array, and decodes the string's
 * leading chars into the flags int that getFieldKind reads.
 */
package unnamed;

public final class ProtoMessageInfo {

   public final b1 opcodes;

   public final String encodedInfo;

   public final Object[] args;

   public final int flags;

   public ProtoMessageInfo(b1 opcodes, String encodedInfo, Object[] args) {
      this.opcodes = opcodes;
      this.encodedInfo = encodedInfo;
      this.args = args;
      // An empty string throws StringIndexOutOfBoundsException here.
      char current = encodedInfo.charAt(0);
      if (current < '\ud800') {
         this.flags = current;
         return;
      }

      // Chars at or above \ud800 carry 13 bits each; the first char below it ends the value.
      int value = current & 0x1fff;
      int shift = 13;
      int index = 1;
      char next;
      while(true) {
         int nextIndex = index + 1;
         next = encodedInfo.charAt(index);
         if (next < '\ud800') {
            break;
         }

         value |= (next & 0x1fff) << shift;
         shift += 13;
         index = nextIndex;
      }

      this.flags = value | next << shift;
   }

   /**
    * Bit 1 is checked before bit 4: flags 5 gives 1, flags 4 gives 3, and flags 0 gives 2.
    */
   public final int getFieldKind() {
      int flags = this.flags;
      if ((flags & 1) != 0) {
         return 1;
      } else {
         return (flags & 4) == 4 ? 3 : 2;
      }
   }
}
