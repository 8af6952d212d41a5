package unnamed;

import kotlin.Unit;

/**
 * Behavior is picked by byteField. Kinds 0–28 each have their own case (5–8 in TagFunction.2.java), and any other kind falls
 * to the default case. A kind that does not match its constructor value gives the wrong result
 * rather than an error.
 */
public final class TagFunction implements ClickAction, he4, Logger2 {
   public final byte byteField;
   public final String stringField;

   public TagFunction(String value, byte kind) {
      this.byteField = kind;
      this.stringField = value;
   }

   /**
    * The runtime type of arg must match the kind. It is a SemanticsReceiver for most kinds,
    * FieldValues for 5–8 and a QueuedEntry for the default case (both in TagFunction.2.java), a String for 15 and 22. A
    * mismatch throws ClassCastException.
    */
   // Logger2 is one more name of the same Function1 (the chat's bubble semantics take it so): its b ends here.
   @Override
   public final Object b(Object arg) {
      return invoke(arg);
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = UnitValue.INSTANCE;
      String value = this.stringField;
      switch (this.byteField) {
         case 0:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 1: {
            SemanticsReceiver receiver = (SemanticsReceiver) arg;
            // Only kind 1 skips the call when value is null. The other description kinds pass null
            // straight to setDescription.
            if (value != null) {
               SemanticsHelper.setDescription(receiver, value);
            }
            return unit;
         }
         case 2: {
            SemanticsReceiver receiver = (SemanticsReceiver) arg;
            SemanticsHelper.setMode(receiver, 1);
            SemanticsHelper.setTextValue(receiver, value);
            return unit;
         }
         case 3:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 4:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 9:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 10:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 11:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 12: {
            SemanticsReceiver receiver = (SemanticsReceiver) arg;
            SemanticsHelper.setDescription(receiver, value);
            SemanticsHelper.setMode(receiver, 0);
            return unit;
         }
         case 13:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 14:
            SemanticsHelper.setTextValue((SemanticsReceiver) arg, value);
            return unit;
         case 15: {
            // Returns true when the prefix differs from value.
            String text = (String) arg;
            // compares the part before the first '_' (or the whole text if there is none)
            return !StringUtils.substringBefore(text, '_', text).equals(value);
         }
         case 16:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 17:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 18:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 19:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 20:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 21:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 22: {
            String text = (String) arg;
            // Returns true when text differs from value. A null text throws NullPointerException.
            return !text.equals(value);
         }
         case 23: {
            SemanticsReceiver receiver = (SemanticsReceiver) arg;
            SemanticsHelper.setDescription(receiver, value);
            SemanticsHelper.setRole(receiver, 5);
            return unit;
         }
         case 24:
            SemanticsHelper.setDescription((SemanticsReceiver) arg, value);
            return unit;
         case 25: {
            SemanticsReceiver receiver = (SemanticsReceiver) arg;
            SemanticsHelper.setDescription(receiver, value);
            SemanticsHelper.setRole(receiver, 0);
            // Kinds 25–28 also set a tag, and only the card kinds (25, 28) also set role 0.
            SemanticsHelper.setTag(receiver, "chat_link_card");
            return unit;
         }
         case 26: {
            SemanticsReceiver receiver = (SemanticsReceiver) arg;
            SemanticsHelper.setDescription(receiver, value);
            SemanticsHelper.setTag(receiver, "chat_link_staged");
            return unit;
         }
         case 27: {
            SemanticsReceiver receiver = (SemanticsReceiver) arg;
            SemanticsHelper.setDescription(receiver, value);
            SemanticsHelper.setTag(receiver, "chat_location_staged");
            return unit;
         }
         case 28: {
            SemanticsReceiver receiver = (SemanticsReceiver) arg;
            SemanticsHelper.setDescription(receiver, value);
            SemanticsHelper.setRole(receiver, 0);
            SemanticsHelper.setTag(receiver, "chat_location_card");
            return unit;
         }
         // Kinds 5 to 8 and the default case (FieldValues, QueuedEntry) wait in TagFunction.2.java: only the
         // uncreated ValueConverter kinds 0 to 3 create 5 to 8, and nothing creates another kind.
         default:
            return unit;
      }
   }
}
