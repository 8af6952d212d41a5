/*
 * Bundles five one-argument callbacks for an EditorController into one class, with the kind byte
 * given at construction choosing the behaviour. Each branch casts its argument to the type it
 * expects and acts on the shared controller. Every branch returns the unit marker except kind 3,
 * which returns the key handler's result.
 */
package unnamed;

public final class ActionLambda2 implements Logger2 {
   public final byte $kind;
   public final EditorController controller;

   public ActionLambda2(EditorController controller, byte kind) {
      this.$kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.$kind;
      Object result = UnitMarker.INSTANCE;
      EditorController controller = this.controller;
      switch(kind) {
      case 0:
         Signal signal = (Signal)arg;
         InputSession session = controller.session();
         // With no active session, the incoming signal is dropped.
         if(session != null) {
            session.signal = signal;
         }
         break;
      case 1:
         ParcelableMutableState menuVisible = controller.menuVisible;
         TextValue value = (TextValue)arg;
         String text = value.content.text;
         AnnotatedText lastText = controller.lastText;
         String previousText;
         if(lastText != null) {
            previousText = lastText.text;
         } else {
            previousText = null;
         }

         // Only a real text change hides the handles and one overlay: the menu if it is showing,
         // otherwise the toolbar, so a single call never clears both.
         if(!Equality.areEqual(text, previousText)) {
            controller.handleState.setValue(HandleMode.None);
            if(((Boolean)menuVisible.getValue()).booleanValue()) {
               menuVisible.setValue(Boolean.FALSE);
            } else {
               controller.toolbarVisible.setValue(Boolean.FALSE);
            }
         }

         // Selection and composition are reset to the same zero range for every incoming value,
         // whether the text changed or not, before the value is recorded in history.
         long emptyRange = RangeLong.ZERO;
         controller.updateSelection(emptyRange);
         controller.updateComposition(emptyRange);
         controller.history.record(value);
         FocusTarget focusTarget = controller.focusTarget;
         FocusNode node = focusTarget.node;
         // Focus is requested only when the focus target already holds a node.
         if(node != null) {
            node.request(focusTarget, null);
         }
         break;
      case 2:
         // Kinds 2 and 3 call the same key handler; kind 2 discards its result.
         KeyInput input = (KeyInput)arg;
         controller.keyHandler.handle(input.event);
         break;
      case 3:
         KeyInput keyInput = (KeyInput)arg;
         result = controller.keyHandler.handle(keyInput.event);
         break;
      // Any kind above 3 treats the argument as a Boolean for the enabled state, and a non-Boolean
      // argument fails the cast.
      default:
         controller.enabled.setValue((Boolean)arg);
      }

      return result;
   }
}
