/*
 * Binds a vector source, an index range, a drawer callback and options so that a two-argument
 * compose callback can later render them all through LazyFactory.render.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DrawLambda implements BinaryFunction {
   public final Function0 drawer;
   public final int endIndex;
   public final SupervisedState options;
   public final VectorSource state;
   public final int startIndex;

   /**
    * The changed argument is accepted but never stored.
    */
   public DrawLambda(VectorSource state, int startIndex, int endIndex, Function0 drawer, SupervisedState options, int changed) {
      this.state = state;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.drawer = drawer;
      this.options = options;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposeContext context = (ComposeContext)composer;
      ((Integer)changed).getClass();
      // The caller's changed value is ignored, and a fixed mask run through ChangedFlags.update is
      // passed instead.
      LazyFactory.render(this.state, this.startIndex, this.endIndex, this.drawer, this.options, context, ChangedFlags.update(3073));
      return UnitMarker.INSTANCE;
   }
}
