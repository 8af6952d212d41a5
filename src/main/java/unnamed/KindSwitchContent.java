/*
 * Composable body that renders state and content with KindLayouts.render when kind is 0 and with
 * FlowSharing.renderAlternate for any other kind, both with ChangedFlags.update(49).
 */
package unnamed;

public final class KindSwitchContent implements BinaryFunction {

   public final byte kind;
   public final ContentState state;
   public final ComposableLambda2 content;


   public KindSwitchContent(ContentState state, ComposableLambda2 content, int changed, byte kind) {
      this.kind = kind;
      this.state = state;
      this.content = content;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      cg4 composer = (cg4)arg1;
      switch(this.kind) {
      case 0:
         KindLayouts.render(this.state, this.content, composer, ChangedFlags.update(49));
         return UnitMarker.INSTANCE;
      // Every non-zero kind, negative ones included, lands here.
      default:
         FlowSharing.renderAlternate(this.state, this.content, composer, ChangedFlags.update(49));
         return UnitMarker.INSTANCE;
      }
   }
}
