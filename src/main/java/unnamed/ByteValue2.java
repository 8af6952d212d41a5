/*
 * Keeps an int narrowed to one byte, so 200 is stored as -56.
 */
package unnamed;

public final class ByteValue2 extends ByteValueBase {

   public final byte value;


   public ByteValue2(int value) {
      this.value = (byte)value;
   }
}
