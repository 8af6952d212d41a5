/*
 * Pairs a FallbackResolver source with a Holder target in two final fields.
 */
package unnamed;

public final class SourceTargetPair {
   public final FallbackResolver source;
   public final Holder target;

   public SourceTargetPair(FallbackResolver source, Holder target) {
      this.source = source;
      this.target = target;
   }
}
