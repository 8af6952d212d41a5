/*
 * Caches an int in value and mirrors it at offset 0 of the base buffer. refresh reloads it from
 * the buffer, setValue checks it and writes it through, and ordering follows sortKey.
 */
package unnamed;

public final class IntValueBox extends ValueBoxBase {

   public int value;


   public IntValueBox(int size) {
      super(size);
   }

   @Override
   public final void refresh()  {
      super.refresh();
      // This reads after the base refresh, so the cache reflects the buffer as the base leaves it.
      this.value = BufferNode.readInt(0, this.buffer);
   }

   @Override
   public final int getValue() {
      return this.value;
   }

   @Override
   public final boolean isLocked() {
      return false;
   }

   @Override
   public final void setValue(int value) {
      // An unchanged value skips both the check and the buffer write.
      if(value != this.value) {
         ValueBoxBase.checkValue(value);
         this.value = value;
         BufferNode.writeInt(this.buffer, 0, value);
      }

   }

   @Override
   public final int compareTo(Object o) {
      ValueBoxBase other = (ValueBoxBase)o;
      // The same instance returns 0 before the sort keys are compared.
      return other == this?0:CachedIcons.compare(this.sortKey, other.sortKey);
   }
}
