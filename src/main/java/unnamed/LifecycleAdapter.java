/*
 * Lifecycle component that treats its target as a SourceLineNode, refreshing its attributes on
 * start and detaching them on stop.
 */
package unnamed;

public final class LifecycleAdapter extends LifecycleComponent {
   @Override
   public final void onStart() {
      ((SourceLineNode)(AbstractChunkedBox)this.target).refreshAttributes();
   }

   @Override
   public final void onStop() {
      ((SourceLineNode)(AbstractChunkedBox)this.target).detachAttributes();
   }

   public LifecycleAdapter(CompositeNode node) {
      super(node);
   }
}
