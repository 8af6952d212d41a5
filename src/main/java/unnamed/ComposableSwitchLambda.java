package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One object carries the bodies of many separate lambdas. caseIndex picks which body invoke runs,
 * and the type and meaning of captured1, captured2 and captured3 change from case to case. Check
 * the matching case before reordering any constructor's parameters. The kinds files of this version
 * create stay (24 to 26, the restarts of RelayComposeHelpers' move, free-uploads and invite sections; 27, the
 * default now, a pending value's confirm button); the others wait in the piece ComposableSwitchLambda.2.java.
 */
public final class ComposableSwitchLambda implements Function2, BinaryFunction {
   public final byte caseIndex;
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;

   /**
    * The argument order differs from the slot order: clock goes to captured1, data1 to captured2
    * and data2 to captured3. startKey is not stored.
    */
   public ComposableSwitchLambda(Object data1, Object data2, Clock clock, int startKey, byte dataType) {
      this.caseIndex = dataType;
      this.captured2 = data1;
      this.captured3 = data2;
      this.captured1 = clock;
   }

   /**
    * The first argument fills captured2 and the second fills captured1. Swapping them changes what
    * every case built through this constructor reads.
    */
   public ComposableSwitchLambda(Object value2, Object value1, Object value3, byte kind) {
      this.caseIndex = kind;
      this.captured2 = value2;
      this.captured1 = value1;
      this.captured3 = value3;
   }

   /**
    * Same slot mapping as the four-argument constructor. flags is not stored.
    */
   public ComposableSwitchLambda(Object value2, Object value1, Object value3, int flags, byte kind) {
      this.caseIndex = kind;
      this.captured2 = value2;
      this.captured1 = value1;
      this.captured3 = value3;
   }

   // Each case is the body of a separate captured lambda, selected by caseIndex.
   @Override
   public final Object invoke(Object op, Object scopeObj) {
      byte index = this.caseIndex;
      EmptyMarker empty = ComposerEmpty.EMPTY;
      Alignment alignment = Alignment.DEFAULT;
      boolean disabled = false;
      Unit unit = Unit.INSTANCE;
      Object third = this.captured3;
      Object first = this.captured1;
      Object second = this.captured2;
      // op is the Composer and scopeObj is the boxed changed mask. A wrong type fails with
      // ClassCastException at the cast.
      switch (index) {
         case 24: {
            String title = (String) second;
            RelayAccount summary = (RelayAccount) third;
            Clock onClick = (Clock) first;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            RelayComposeHelpers.relayMoveSection(title, summary, onClick, (UiComposer) composer, SetUtils.changedFlags(1));
            return unit;
         }
         case 25: {
            String title = (String) second;
            ChatDraft selection = (ChatDraft) first;
            ClickAction onSelect = (ClickAction) third;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            RelayComposeHelpers.freeUploadsSection(title, selection, onSelect, (UiComposer) composer, SetUtils.changedFlags(1));
            return unit;
         }
         case 26: {
            String title = (String) second;
            FontCatalog input = (FontCatalog) third;
            Clock onClick = (Clock) first;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            RelayComposeHelpers.relayInviteDetail(title, input, onClick, (UiComposer) composer, SetUtils.changedFlags(65));
            return unit;
         }
         // Kind 27, the default now: the confirm button of a dialog that holds a pending value.
         default: {
            ClickAction onLeave = (ClickAction) second;
            String relayId = (String) first;
            MutableValue dialogState = (MutableValue) third;
            Composer composer = (Composer) op;
            int changed = (Integer) scopeObj;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : disabled)) {
               // The leave handler is rebuilt when onLeave or relayId changes. dialogState is not
               // part of the check.
               boolean handlerChanged = composer.changed(onLeave) | composer.changed(relayId);
               Object clickSlot = composer.rememberedValue();
               if (handlerChanged || clickSlot == empty) {
                  clickSlot = new LeaveConfirmHandler(onLeave, relayId, dialogState, (byte) 2);
                  composer.updateRememberedValue(clickSlot);
               }
               Buttons.button((Clock) clickSlot, Adapter.testTag(alignment, "relay_commons_leave_confirm"), false, null, null, null, CommonUtils.leaveButtonLabel, composer,
                     805306416, 508);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
