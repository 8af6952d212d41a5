/*
 * Carries one Message2 as a FrameResult, fixed at construction.
 */
package unnamed;

public final class SourceWrapper implements FrameResult {
   public final Message2 source;

   public SourceWrapper(Message2 source) {
      this.source = source;
   }
}
