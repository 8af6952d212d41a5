/*
 * Singleton function reference to ViewParent.getParent, usable as a Mapper2 to step from a view
 * parent to its own parent.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentAccessor extends FunctionReference implements Mapper2 {
   public static final ParentAccessor INSTANCE;

   static {
      INSTANCE = new ParentAccessor(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);
   }

   public ParentAccessor(final int arity, final Class owner, final String name, final String signature, final int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object apply(final Object view) {
      // Input that isn't a ViewParent throws ClassCastException.
      return ((ViewParent)view).getParent();
   }
}
