/*
 * Captures the arguments of a language selection sheet and replays them into
 * TranslationComposables.TranslateFromSheet when the composer invokes it with a composer as its
 * first argument.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class TaggedComposable implements BinaryFunction {
   /**
    * Only the seven-argument constructor is shown, and it fixes kind at 7.
    */
   public final byte kind;
   public final Object thirdArg;
   public final Object firstArg;
   public final Object secondArg;
   public final Object fourthArg;
   public final Object fifthArg;
   public final Object sixthArg;
   /**
    * Stored raw; invoke ORs in 1 before passing them on, so 6 becomes 7 and 7 stays 7.
    */
   public final int flags;

   /**
    * Kind 7 has no case of its own and is rendered by the default branch: the restart of
    * TranslationComposables.TranslateFromSheet (title, description, languages, onSelect, onDismiss, modifier).
    */
   public TaggedComposable(String title, String selected, List options, Logger2 onSelect, Clock onDismiss, Modifier modifier, int flags) {
      this.kind = 7;
      // Field names do not follow parameter order: secondArg holds title, firstArg selected,
      // fifthArg options, fourthArg onSelect, sixthArg onDismiss and thirdArg modifier.
      this.secondArg = title;
      this.firstArg = selected;
      this.fifthArg = options;
      this.fourthArg = onSelect;
      this.sixthArg = onDismiss;
      this.thirdArg = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte kind = this.kind;
      Object sixthArg = this.sixthArg;
      Object thirdArg = this.thirdArg;
      Object fifthArg = this.fifthArg;
      Unit unit = UnitMarker.INSTANCE;
      int flags = this.flags;
      Object fourthArg = this.fourthArg;
      Object firstArg = this.firstArg;
      Object secondArg = this.secondArg;
      switch (kind) {
         // Any kind not listed, including 7, composes the language sheet again.
         default: {
            // These casts undo the constructor's mapping, so any change to which field holds which
            // argument must be made in both places or recomposition throws ClassCastException.
            String title = (String) secondArg;
            String selected = (String) firstArg;
            List options = (List) fifthArg;
            Logger2 onSelect = (Logger2) fourthArg;
            Clock onDismiss = (Clock) sixthArg;
            Modifier modifier = (Modifier) thirdArg;
            Composer composer = (Composer) arg1;
            TranslationComposables.TranslateFromSheet(title, selected, options, onSelect, onDismiss, modifier, composer, ChangedFlags.changedFlags(flags | 1));
            return unit;
         }
      }
   }
}
