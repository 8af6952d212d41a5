/*
 * Produces parent layout data holding this node's weight and fill, reusing the incoming object
 * when it is already one.
 */
package unnamed;

public final class ShapeStateCopier extends ComposeBase implements StateCopier {
   public float weight;
   public boolean fill;

   @Override
   public final Object toState(Density2 density, Object var2) {
      ParentLayoutData var4;
      if(var2 instanceof ParentLayoutData) {
         var4 = (ParentLayoutData)var2;
      } else {
         var4 = null;
      }

      if(var4 == null) {
         var4 = new ParentLayoutData();
      }

      // The incoming object is changed in place and returned, not copied.
      var4.weight = this.weight;
      var4.fill = this.fill;
      return var4;
   }
}
