// The rest of RecomposeLambda (RecomposeLambda.java; RecomposeLambda.2.java is another class of that name): kinds 0 to 7, 9 and the default (restarts of action, commons,
// picker, settings and translation composables), which no file of this version creates, with the constructors only
// they used; out of the build (not-built.txt) until a file creates them.
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Function;
import kotlin.Unit;

public final class RecomposeLambda implements ve4 {
   /**
    * Each constructor fills the slots in the layout m reads back for its kind, so moving a value
    * here needs the same change in m.
    */
   public RecomposeLambda(CommonsDetailsUiState state, fe4 callback, he4 handler, fe4 otherCallback, int changed) {
      this.kind = 2;
      this.second = state;
      this.first = callback;
      this.third = handler;
      this.lambda = otherCallback;
      this.changed = changed;
   }

   public RecomposeLambda(r92 content, Object firstValue, Object secondValue, Object thirdValue, int changed) {
      this.kind = 3;
      this.lambda = content;
      this.first = firstValue;
      this.second = secondValue;
      this.third = thirdValue;
      this.changed = changed;
   }

   public RecomposeLambda(UnitRequest request, BooleanState state, db7 modifier, r92 content, int changed) {
      this.kind = 1;
      this.first = request;
      this.third = state;
      this.second = modifier;
      this.lambda = content;
      this.changed = changed;
   }

   /**
    * Generic form used for kinds without a typed constructor, such as 0, 4, 8 and 9; the caller
    * must put each value in the slot its case casts.
    */
   public RecomposeLambda(byte kind, int changed, Function function, Object firstValue, Object secondValue, Object thirdValue) {
      this.kind = kind;
      this.first = firstValue;
      this.second = secondValue;
      this.third = thirdValue;
      this.lambda = function;
      this.changed = changed;
   }

   public RecomposeLambda(String label, fe4 callback, db7 modifier, r92 content, int changed) {
      this.kind = 7;
      this.third = label;
      this.first = callback;
      this.second = modifier;
      this.lambda = content;
      this.changed = changed;
   }

   /**
    * Here changed holds the int passed as showEmojiGrid's second argument, not flags.
    */
   public RecomposeLambda(List items, int changed, DeviceSyncKt sync, PickerOptions options, he4 handler, int defaults) {
      this.kind = 5;
      this.first = items;
      this.changed = changed;
      this.second = sync;
      this.third = options;
      this.lambda = handler;
   }

   public RecomposeLambda(Set set, he4 handler, he4 otherHandler, fe4 callback, int changed) {
      this.kind = 6;
      this.second = set;
      this.third = handler;
      this.lambda = otherHandler;
      this.first = callback;
      this.changed = changed;
   }

   public RecomposeLambda(ChatMessageStyle style, he4 handler, fe4 callback, db7 modifier, int changed) {
      this.kind = 10;
      this.third = style;
      this.lambda = handler;
      this.first = callback;
      this.second = modifier;
      this.changed = changed;
   }

   @Override
   public final Object m(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      int changed = this.changed;
      Object secondValue = this.second;
      Object firstValue = this.first;
      Object thirdValue = this.third;
      Unit unit = zhb.a;
      Function function = this.lambda;
      switch(kind) {
         case 0: {
            fe4 callback = (fe4)firstValue;
            db7 modifier = (db7)secondValue;
            ActionStyle style = (ActionStyle)thirdValue;
            r92 content = (r92)function;
            cg4 composer = (cg4)composerArg;
            ((Integer)changedArg).intValue();
            // Changed | 1 sets the lowest bit before ju9.q; every typed case except 3 and 5 builds
            // its flags this way.
            ActionComposables.ActionContent(callback, modifier, style, content, composer, ju9.q(changed | 1));
            return unit;
         }
         case 1: {
            UnitRequest request = (UnitRequest)firstValue;
            BooleanState state = (BooleanState)thirdValue;
            db7 modifier = (db7)secondValue;
            r92 content = (r92)function;
            cg4 composer = (cg4)composerArg;
            ((Integer)changedArg).intValue();
            CommonUtils.LabelTooltip(request, state, modifier, content, composer, ju9.q(changed | 1));
            return unit;
         }
         case 2: {
            CommonsDetailsUiState state = (CommonsDetailsUiState)secondValue;
            fe4 callback = (fe4)firstValue;
            he4 handler = (he4)thirdValue;
            fe4 otherCallback = (fe4)function;
            cg4 composer = (cg4)composerArg;
            ((Integer)changedArg).intValue();
            AppHelpers.VerifyContent(state, callback, handler, otherCallback, composer, ju9.q(changed | 1));
            return unit;
         }
         case 3: {
            r92 content = (r92)function;
            cg4 composer = (cg4)composerArg;
            ((Integer)changedArg).intValue();
            // Unlike the other cases, the low bit is set after ju9.q, not before.
            int flags = ju9.q(changed) | 1;
            // Passes the three slots in order first, second, third with no casts, so any value
            // types reach the content.
            content.h(this.first, this.second, this.third, composer, flags);
            return unit;
         }
         case 4: {
            PickerSelection selection = (PickerSelection)firstValue;
            DeviceSyncKt sync = (DeviceSyncKt)secondValue;
            PickerOptions options = (PickerOptions)thirdValue;
            he4 handler = (he4)function;
            cg4 composer = (cg4)composerArg;
            ((Integer)changedArg).intValue();
            AppUtils2.showEmojiPicker(selection, sync, options, handler, composer, ju9.q(changed | 1));
            return unit;
         }
         case 5: {
            List items = (List)firstValue;
            DeviceSyncKt sync = (DeviceSyncKt)secondValue;
            PickerOptions options = (PickerOptions)thirdValue;
            he4 handler = (he4)function;
            cg4 composer = (cg4)composerArg;
            ((Integer)changedArg).intValue();
            // The flags come from 1 alone because changed is passed on as data.
            int flags = ju9.q(1);
            AppUtils2.showEmojiGrid(items, this.changed, sync, options, handler, composer, flags);
            return unit;
         }
         case 6: {
            Set set = (Set)secondValue;
            he4 handler = (he4)thirdValue;
            he4 otherHandler = (he4)function;
            fe4 callback = (fe4)firstValue;
            cg4 composer = (cg4)composerArg;
            ((Integer)changedArg).intValue();
            AppHelpersKt.MemberSearchBar(set, handler, otherHandler, callback, composer, ju9.q(changed | 1));
            return unit;
         }
         case 7: {
            String label = (String)thirdValue;
            fe4 callback = (fe4)firstValue;
            db7 modifier = (db7)secondValue;
            r92 content = (r92)function;
            cg4 composer = (cg4)composerArg;
            ((Integer)changedArg).intValue();
            ChatMessageComposablesKt.LabeledIconButton(label, callback, modifier, content, composer, ju9.q(changed | 1));
            return unit;
         }
         case 9: {
            String title = (String)secondValue;
            String subtitle = (String)thirdValue;
            fe4 callback = (fe4)firstValue;
            r92 content = (r92)function;
            cg4 composer = (cg4)composerArg;
            ((Integer)changedArg).intValue();
            ComposeUtils.SettingsItem(title, subtitle, callback, content, composer, ju9.q(changed | 1));
            return unit;
         }
         // Reached for kind 10 and for any kind not listed above.
         default: {
            ChatMessageStyle style = (ChatMessageStyle)thirdValue;
            he4 handler = (he4)function;
            fe4 callback = (fe4)firstValue;
            db7 modifier = (db7)secondValue;
            cg4 composer = (cg4)composerArg;
            ((Integer)changedArg).intValue();
            TranslationComposables.TranslationContent(style, handler, callback, modifier, composer, ju9.q(changed | 1));
            return unit;
         }
      }
   }
}
