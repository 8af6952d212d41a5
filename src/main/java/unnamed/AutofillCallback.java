package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillCallback implements Callback3 {
   public final byte kind;
   public final TextFieldNode owner;

   public AutofillCallback(TextFieldNode owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Fixes kind 3, which falls to the default insertion branch.
    */
   public AutofillCallback(TextFieldNode owner, Listener3 listener) {
      this.kind = 3;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      CharSequence text = null;
      boolean handled = true;
      TextFieldNode node = this.owner;
      switch (kind) {
      case 0: {
         AutofillEvent event = (AutofillEvent) value;
         // Marks the field as autofilled and highlighted before the text is applied; this branch
         // returns TRUE.
         ObservableValue autofillApplied = node.state.autofillApplied;
         Boolean result = Boolean.TRUE;
         autofillApplied.setValue(result);
         node.state.autofillHighlighted.setValue(result);
         TextInputState state = node.state;
         AutofillValue autofillValue = event.value;
         if (autofillValue.isText()) {
            text = autofillValue.getTextValue();
         }

         // Acts as a null check: a non-text autofill value leaves text null and throws here.
         text.getClass();
         TextFieldNode.applyText(state, (String) text, node.enabled);
         return result;
      }
      case 1: {
         List list = (List) value;
         // Adds the layout result and returns true, or returns false and leaves the list untouched
         // when no layout exists yet.
         if (node.state.getLayoutResult() != null) {
            LayoutResultHolder layoutResult = node.state.getLayoutResult();
            layoutResult.getClass();
            list.add(layoutResult.result);
         } else {
            handled = false;
         }

         return handled;
      }
      case 2: {
         HWInputTokenizer input = (HWInputTokenizer) value;
         TextFieldNode.applyText(node.state, input.text, node.enabled);
         return Boolean.TRUE;
      }
      default: {
         HWInputTokenizer input = (HWInputTokenizer) value;
         // A disabled field ignores the insertion and returns false.
         if (!node.enabled) {
            handled = false;
         } else {
            TextInputSession session = node.state.inputSession;
            if (session != null) {
               // With a session, insertion is a finish-composing then commit command pair run
               // through the edit processor, and the resulting value goes to both the session and
               // onValueChange.
               List commands = ListFactory.listOf(new Command[]{new FinishComposingCommand(), new CommitTextCommand(input, 1)});
               TextInputState state = node.state;
               EditProcessor processor = state.processor;
               ValueChangeHandler onValueChange = state.onValueChange;
               ValueSnapshot newValue = processor.apply(commands);
               session.updateState(null, newValue);
               onValueChange.accept(newValue);
            } else {
               ValueSnapshot current = node.value;
               CharSequence currentText = current.content.text;
               long selection = current.selection;
               // The selection is packed with start in the high 32 bits and end in the low 32
               // bits.
               int start = (int) (selection >> 32);
               int end = (int) (selection & 4294967295L);
               currentText.getClass();
               input.getClass();
               if (end >= start) {
                  // Splices the input between the text before start and the text from end onward,
                  // replacing the selected range.
                  StringBuilder builder = new StringBuilder();
                  text = builder;
                  builder.append(currentText, 0, start);
                  builder.append(input);
                  builder.append(currentText, end, currentText.length());
               } else {
                  Preconditions2.fail(ArgChecks.buildMessage("End index (", end, ") is less than start index (", start, ")."));
               }

               String newText = text.toString();
               int selectionStart = (int) (node.value.selection >> 32);
               // The cursor collapses just after the inserted text: start 1 with a two-character
               // input puts both selection ends at 3.
               int cursor = input.text.length() + selectionStart;
               long newSelection = AsyncRunner.packRange(cursor, cursor);
               node.state.onValueChange.accept(new ValueSnapshot(newText, 4, newSelection));
            }
         }

         return handled;
      }
      }
   }
}
