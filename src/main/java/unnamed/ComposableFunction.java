/*
 * Two-argument callback that calls one of three UI entry points, chosen by the kind byte, with the
 * values captured at construction. Slots are shared across kinds, so each branch casts receiver,
 * value and the handler fields to the types that its constructor stored. Every branch receives the
 * composer as a0, requires a1 to be an Integer, and returns the Unit instance.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFunction implements Function2 {
   public final byte kind;
   public final Object receiver;
   public final Object value;
   public final Object handlerD;
   public final Object handlerA;
   public final Object handlerB;
   public final Object handlerC;
   public final int flags;

   /**
    * Always builds kind 0; note that here the enabled flag is stored in handlerD and avatar, color
    * and size go into handlerA to handlerC.
    */
   public ComposableFunction(AlignedSlot slot, Object title, Boolean enabled, Object avatar, Object color, Object size, int i) {
      this.kind = 0;
      this.receiver = slot;
      this.value = title;
      this.handlerD = enabled;
      this.handlerA = avatar;
      this.handlerB = color;
      this.handlerC = size;
      this.flags = i;
   }

   /**
    * The caller supplies kind; 1 selects the group-details screen, and any other value other than
    * 0 selects the request list. The content argument lands in handlerD.
    */
   public ComposableFunction(Object receiver, kotlin.Function onBack, Callback3 onBackArrowClick, kotlin.Function onAction, Callback3 modifier, Clock2 content, int flags, byte kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.value = onBack;
      this.handlerA = onBackArrowClick;
      this.handlerB = onAction;
      this.handlerC = modifier;
      this.handlerD = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object a0, Object a1) {
      byte kind = this.kind;
      Object handlerC = this.handlerC;
      Object handlerB = this.handlerB;
      Object handlerA = this.handlerA;
      Object value = this.value;
      Unit unit = UnitValue.INSTANCE;
      int flags = this.flags;
      Object handlerD = this.handlerD;
      Object receiver = this.receiver;
      // Any kind value other than 0 or 1 falls through to the request-list branch.
      switch (kind) {
         case 0: {
            AlignedSlot slot = (AlignedSlot) receiver;
            Boolean placeRelative = (Boolean) handlerD;
            UiComposer composer = (UiComposer) a0;
            ((Integer) a1).intValue();
            // In this branch the 1 bit is ORed in after expandBits, whereas the other two branches
            // set it before expanding.
            int changed = ComposeUtilsKt.expandBits(flags) | 1;
            slot.align(this.value, placeRelative, this.handlerA, this.handlerB, this.handlerC, composer, changed);
            break;
         }
         case 1: {
            GroupDetailsUiState state = (GroupDetailsUiState) receiver;
            Clock2 onBack = (Clock2) value;
            Callback3 onAddMembers = (Callback3) handlerA;
            Clock2 onRemoveMember = (Clock2) handlerB;
            Callback3 onLeave = (Callback3) handlerC;
            Clock2 onBackHandler = (Clock2) handlerD;
            UiComposer composer = (UiComposer) a0;
            ((Integer) a1).intValue();
            UiActions.showGroupDetails(state, onBack, onAddMembers, onRemoveMember, onLeave, onBackHandler, composer, ComposeUtilsKt.expandBits(flags | 1));
            break;
         }
         // The receiver must be a List of requests and every handler except handlerD must be a
         // Callback3, or the casts fail.
         default: {
            List requests = (List) receiver;
            Callback3 onAccept = (Callback3) value;
            Callback3 onReject = (Callback3) handlerA;
            Callback3 onAcceptAll = (Callback3) handlerB;
            Callback3 onBlock = (Callback3) handlerC;
            Clock2 onBack = (Clock2) handlerD;
            UiComposer composer = (UiComposer) a0;
            ((Integer) a1).intValue();
            RequestListUi.RequestListContent(requests, onAccept, onReject, onAcceptAll, onBlock, onBack, composer, ComposeUtilsKt.expandBits(flags | 1));
         }
      }

      return unit;
   }
}
