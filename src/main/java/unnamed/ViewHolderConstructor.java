/*
 * Function reference to PipelineNode's one-argument View constructor. FACTORY is the shared
 * instance, and accept casts its argument to View and builds a new PipelineNode on each call.
 */
package unnamed;

import android.view.View;

public final class ViewHolderConstructor extends FunctionReference implements Logger2 {
   public static final ViewHolderConstructor FACTORY = new ViewHolderConstructor(1, PipelineNode.class, "<init>", "<init>(Landroid/view/View;)V", 0);


   @Override
   public final Object accept(Object value) {
      View view = (View) value;
      return new PipelineNode(view);
   }


   public ViewHolderConstructor(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
