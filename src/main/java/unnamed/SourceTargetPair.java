package unnamed;

/**
 * Immutable pairing of a lookup source with its target holder.
 */
public final class SourceTargetPair {
   public final ChainedLookup source;
   public final Holder target;

   public SourceTargetPair(ChainedLookup source, Holder target) {
      this.source = source;
      this.target = target;
   }
}
