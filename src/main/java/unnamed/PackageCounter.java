/*
 * Counts packages as a value block of type 2 that holds one CountValue child.
 */
package unnamed;

public final class PackageCounter extends ValueChunkBlock {
   public final CountValue packageCount;

   public PackageCounter() {
      super((short)2);
      this.packageCount = new CountValue(false);
      // The counter is registered as a child so the parent block includes it.
      this.addChild(this.packageCount);
   }

   public String toString() {
      // The package count appears in the text only when findType returns 3. Otherwise the parent's
      // format is used.
      return this.findType() != 3 ? super.toString() : PackageCounter.class.getSimpleName() + " {packageCount=" + this.packageCount + '}';
   }
}
