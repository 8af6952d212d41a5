/*
 * Registers a view for autofill on construction and holds the view, a callback registry and the
 * view's autofill id. Construction fails if the view has no id yet.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillTarget implements AutofillSupport {
   public final GestureHandler2 view;
   public final LinkedRegistry callback;
   public final AutofillId autofillId;

   public AutofillTarget(GestureHandler2 view, LinkedRegistry callback) {
      super();
      this.view = view;
      this.callback = callback;
      // The value 1 is the platform's "important for autofill: yes" setting.
      this.view.setImportantForAutofill(1);
      AutofillId it = this.view.getAutofillId();
      // The view must already have an autofill id, or construction throws an illegal-state error.
      if (it != null) {
         this.autofillId = it;
      } else {
         throw Helpers.illegalState("Required value was null.");
      }
   }
}
