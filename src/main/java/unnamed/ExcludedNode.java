/*
 * Wraps a SourceNode with its own int that starts as a copy of the source's value and then changes
 * independently; unwrapAs gives back the source only when it is an instance of the requested
 * class.
 */
package unnamed;

public final class ExcludedNode implements ContentNode {
   public final SourceNode source;
   public int value;

   public ExcludedNode(SourceNode source) {
      this.source = source;
      this.value = this.source.value;
   }

   @Override
   public final int get() {
      return this.value;
   }

   @Override
   public final void set(int newValue) {
      this.value = newValue;
   }

   @Override
   public final BufferNode unwrapAs(Class target) {
      return !target.isInstance(this.source) ? null : this.source;
   }
}
