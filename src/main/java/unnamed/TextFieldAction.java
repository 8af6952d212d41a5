/*
 * Runs one of four text-field actions on a semantics node, chosen by the kind byte; the argument's
 * type depends on the kind. Kind 0 fills the field from an autofill value and marks it highlighted
 * and applied. Kind 1 appends the current text layout result to a list, and kind 2 replaces the
 * text. Kind 3 inserts text, through the input session's edit buffer when a session exists or by
 * splicing it over the selection otherwise. The return value reports whether the action was
 * handled.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class TextFieldAction implements ClickAction {
   public final byte kind;
   public final TextFieldSemanticsNode node;

   public TextFieldAction(TextFieldSemanticsNode node, byte kind) {
      this.kind = kind;
      this.node = node;
   }

   /**
    * This constructor always selects kind 3, the insert action.
    */
   public TextFieldAction(TextFieldSemanticsNode node, ActionToken token) {
      this.kind = 3;
      this.node = node;
   }

   @Override
   public Object invoke(Object onFillRequest) {
      byte kind = this.kind;
      CharSequence sequence = null;
      boolean handled = true;
      TextFieldSemanticsNode node = this.node;
      switch (kind) {
         case 0: {
            AutofillRequest request = (AutofillRequest)onFillRequest;
            MutableValue highlight = node.fieldState.autofillHighlight;
            Boolean result = Boolean.TRUE;
            highlight.setValue(result);
            node.fieldState.autofillApplied.setValue(result);
            FieldState fieldState = node.fieldState;
            AutofillValue value = request.value;
            if (value.isText()) {
               sequence = value.getTextValue();
            }

            sequence.getClass();
            TextFieldSemanticsNode.applyText(fieldState, (String)sequence, node.editable);
            return result;
         }
         case 1: {
            List results = (List)onFillRequest;
            // Without a layout result nothing is added, and the action reports that it was not
            // handled.
            if (node.fieldState.layoutResult() != null) {
               LayoutResultHolder holder = node.fieldState.layoutResult();
               results.add(holder.result);
               break;
            }

            handled = false;
            break;
         }
         case 2: {
            StyledText string = (StyledText)onFillRequest;
            TextFieldSemanticsNode.applyText(node.fieldState, string.text, node.editable);
            return Boolean.TRUE;
         }
         default: {
            StyledText string = (StyledText)onFillRequest;
            // A field that is not editable rejects insertion and returns false.
            if (node.editable) {
               InputSession session = node.fieldState.inputSession;
               if (session != null) {
                  // Any composing text is finished first, then the string is committed. The
                  // resulting value goes to the session and then to onValueChange.
                  List edits = EffectUtils.listOf(new EditOp[]{new FinishComposingText(), new CommitTextOp(string, 1)});
                  FieldState fieldState = node.fieldState;
                  EditBuffer buffer = fieldState.editBuffer;
                  ValueCallback callback = fieldState.onValueChange;
                  FieldValue newValue = buffer.applyEdits(edits);
                  session.emit(null, newValue);
                  callback.invoke(newValue);
                  break;
               }

               // replace the current selection with the inserted text
               FieldValue current = node.value;
               CharSequence original = current.text.text;
               long selection = current.selection;
               // The selection packs start in the high 32 bits and end in the low 32 bits.
               // Example: text "hello" with selection 1 to 3 and inserted "XY" becomes "hXYlo",
               // with the cursor collapsed at 1 + 2 = 3.
               int start = (int)(selection >> 32);
               int end = (int)(selection & 0xFFFFFFFFL);
               if (end >= start) {
                  StringBuilder builder = new StringBuilder();
                  sequence = builder;
                  builder.append(original, 0, start);
                  builder.append(string);
                  builder.append(original, end, original.length());
               } else {
                  Log2.illegalIndex(ResultFactory.concatParts("End index (", end, ") is less than start index (", start, ")."));
               }

               String replaced = sequence.toString();
               int cursor = (int)(node.value.selection >> 32);
               int newCursor = string.text.length() + cursor;
               long range = TextRanges.pack(newCursor, newCursor);
               node.fieldState.onValueChange.invoke(new FieldValue(range, replaced, 4));
               break;
            }

            handled = false;
            break;
         }
      }

      return handled;
   }
}
