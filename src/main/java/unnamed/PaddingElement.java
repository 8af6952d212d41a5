/*
 * Describes padding for four sides plus an rtlAware flag, validated once at construction.
 * createState builds a PaddingNode from these values, and process copies them onto an existing
 * node, so either path leaves the node matching this element.
 */
package unnamed;

final class PaddingElement extends AbstractHandler {
   public final float bottom;
   public final float end;
   public final float start;
   public final float top;
   public final boolean rtlAware;

   public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
      this.rtlAware = rtlAware;
      // A side passes if it is at least 0 or is NaN. For example, -1 fails both tests and leads to
      // the j95.a call, while NaN passes.
      boolean startValid;
      if (!(start >= 0.0F) && !Float.isNaN(start)) {
         startValid = false;
      } else {
         startValid = true;
      }

      boolean topValid;
      if (!(top >= 0.0F) && !Float.isNaN(top)) {
         topValid = false;
      } else {
         topValid = true;
      }

      boolean endValid;
      if (!(end >= 0.0F) && !Float.isNaN(end)) {
         endValid = false;
      } else {
         endValid = true;
      }

      boolean bottomValid;
      if (!(bottom >= 0.0F) && !Float.isNaN(bottom)) {
         bottomValid = false;
      } else {
         bottomValid = true;
      }

      // The non-short-circuit & evaluates all four flags, and any one failing side is enough to
      // report.
      if (!(startValid & topValid & endValid & bottomValid)) {
         j95.a("Padding must be non-negative");
      }

   }

   @Override
   public boolean equals(Object other) {
      PaddingElement that;
      // instanceof is false for null, so equals(null) returns false.
      if (other instanceof PaddingElement) {
         that = (PaddingElement)other;
      } else {
         that = null;
      }

      if (that == null) {
         return false;
      } else {
         return od3.b(this.start, that.start) && od3.b(this.top, that.top) && od3.b(this.end, that.end) && od3.b(this.bottom, that.bottom) && this.rtlAware == that.rtlAware;
      }
   }

   @Override
   public int hashCode() {
      // Hashes the sides in constructor order (start, top, end, bottom), then adds the flag.
      int result = Float.hashCode(this.start) * 31;
      result = AtomicHashUtil.hashFloat(this.top, result, 31);
      result = AtomicHashUtil.hashFloat(this.end, result, 31);
      result = AtomicHashUtil.hashFloat(this.bottom, result, 31);
      return result + Boolean.hashCode(this.rtlAware);
   }

   @Override
   public ComposeBase createState() {
      PaddingNode it = new PaddingNode();
      it.start = this.start;
      it.top = this.top;
      it.end = this.end;
      it.bottom = this.bottom;
      it.rtlAware = this.rtlAware;
      return it;
   }

   /**
    * This must copy every field that createState sets; a field left out here would keep its old
    * value on a reused node.
    */
   @Override
   public void process(ComposeBase node) {
      PaddingNode paddingNode = (PaddingNode) node;
      paddingNode.start = this.start;
      paddingNode.top = this.top;
      paddingNode.end = this.end;
      paddingNode.bottom = this.bottom;
      paddingNode.rtlAware = this.rtlAware;
   }
}
