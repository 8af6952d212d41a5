package unnamed;

// Piece of SuspendFunctionAdapter.java: the kinds that no file of this version creates (0 and 1, a channel's
// undelivered-element handler; 6 to 11, 13 and 14, MeshManager's request, reply, update, enable, content and scope
// calls; 12, the left-out ScopeConfigRepository's lookup; 15 to 17, a recent-sync checker; and the chat signature check
// that was the default); they wait here, out of the build (README).

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.ScopeConfigPayload;
import app.valtalio.knit.mesh.protocol.WireEnvelope;
import kotlin.jvm.functions.Function3;

/**
 * Dispatches 19 three-argument calls by kind. The kind fixes both the receiver type and the
 * argument casts, so a mismatched receiver or argument throws ClassCastException.
 */
public final class SuspendFunctionAdapter extends BoundFunctionRef implements Function3 {
   public final byte kind;

   public SuspendFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   public SuspendFunctionAdapter(ChatViewModel viewModel, byte kind) {
      // Only kinds 4 and 5 get their own names. Every other kind passed here is labelled
      // saveAttachment. Each descriptor string must match its method name.
      super(3, viewModel, ChatViewModel.class, kind == (byte)4 ? "videoBytes" : (kind == (byte)5 ? "saveVideo" : "saveAttachment"), kind == (byte)4 ? "videoBytes(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" : (kind == (byte)5 ? "saveVideo(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V" : "saveAttachment(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V"), 0);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      Object unit = UnitMarker.INSTANCE;
      Object target = this.receiver;
      switch (kind) {
         case 0: {
            Throwable error = (Throwable)first;
            ExecutionContext context = (ExecutionContext)third;
            UnaryFunction onUndelivered = ((ElementChannel)target).onUndelivered;
            // getClass() acts as a null check, so a missing handler throws NullPointerException
            // before the call.
            onUndelivered.getClass();
            UndeliveredElements.callOnUndelivered(onUndelivered, second, context);
            return unit;
         }
         case 1: {
            Throwable error = (Throwable)first;
            Object holder = ((ChannelOutcome)second).holder;
            ExecutionContext context = (ExecutionContext)third;
            UnaryFunction onUndelivered = ((ElementChannel)target).onUndelivered;
            onUndelivered.getClass();
            Object element = ChannelOutcome.getOrNull(holder);
            // Same check on the element: an outcome with no value throws here instead of being
            // passed on.
            element.getClass();
            UndeliveredElements.callOnUndelivered(onUndelivered, element, context);
            return unit;
         }
         case 6: {
            String text = (String)first;
            String otherText = (String)second;
            SuspendContinuation continuation = (SuspendContinuation)third;
            Object result = ((MeshManager)target).processRequest(text, otherText, continuation);
            // The suspension marker passes through so the caller suspends. Any completed value is
            // reported as unit.
            return result == suspended ? result : unit;
         }
         case 7: {
            String text = (String)first;
            String otherText = (String)second;
            SuspendContinuation continuation = (SuspendContinuation)third;
            Object result = ((MeshManager)target).processReply(text, otherText, continuation);
            return result == suspended ? result : unit;
         }
         case 8: {
            String text = (String)first;
            String otherText = (String)second;
            SuspendContinuation continuation = (SuspendContinuation)third;
            Object result = ((MeshManager)target).processUpdate(text, otherText, continuation);
            return result == suspended ? result : unit;
         }
         case 9: {
            String text = (String)first;
            // Unboxing the second argument throws NullPointerException if it is null.
            boolean booleanValue = (Boolean)second;
            SuspendContinuation continuation = (SuspendContinuation)third;
            Object result = ((MeshManager)target).setEnabled(text, booleanValue, continuation);
            return result == suspended ? result : unit;
         }
         case 10: {
            String text = (String)first;
            MessageContent content = (MessageContent)second;
            SuspendContinuation continuation = (SuspendContinuation)third;
            return ((MeshManager)target).sendContent(text, content, continuation);
         }
         case 11: {
            String text = (String)first;
            boolean booleanValue = (Boolean)second;
            SuspendContinuation continuation = (SuspendContinuation)third;
            return ((MeshManager)target).updateEnabled(text, booleanValue, continuation);
         }
         case 12: {
            String text = (String)first;
            String otherText = (String)second;
            SuspendContinuation continuation = (SuspendContinuation)third;
            return ((ScopeConfigRepository)target).loadMatching(text, otherText, continuation);
         }
         case 13: {
            String text = (String)first;
            ScopeConfigPayload payload = (ScopeConfigPayload)second;
            SuspendContinuation continuation = (SuspendContinuation)third;
            return ((MeshManager)target).updateScopeConfig(text, payload, continuation);
         }
         case 14: {
            String text = (String)first;
            String otherText = (String)second;
            SuspendContinuation continuation = (SuspendContinuation)third;
            Object result = ((MeshManager)target).processRemoval(text, otherText, continuation);
            return result == suspended ? result : unit;
         }
         case 15: {
            CacheEntry6 entry = (CacheEntry6)first;
            AttachmentInfo info = (AttachmentInfo)second;
            SuspendContinuation continuation = (SuspendContinuation)third;
            return ((RecentSyncChecker)target).isEligibleForRefresh(entry, info, continuation);
         }
         case 16: {
            CacheEntry6 entry = (CacheEntry6)first;
            AttachmentInfo info = (AttachmentInfo)second;
            SuspendContinuation continuation = (SuspendContinuation)third;
            RecentSyncChecker checker = (RecentSyncChecker)target;
            String key = entry.getKey();
            // An entry with no key answers false without querying the store.
            return key == null ? Boolean.FALSE : checker.store.hasEntry(info.getId(), key, continuation);
         }
         case 17: {
            CacheEntry6 entry = (CacheEntry6)first;
            AttachmentInfo info = (AttachmentInfo)second;
            SuspendContinuation continuation = (SuspendContinuation)third;
            return ((RecentSyncChecker)target).cacheOne(entry, info, continuation);
         }
         // Kind 18 and every higher kind land here.
         default: {
            WireEnvelope envelope = (WireEnvelope)first;
            RelayEnvelope relayEnvelope = (RelayEnvelope)second;
            SuspendContinuation continuation = (SuspendContinuation)third;
            return ((MeshManager2)target).verifyChatSignature(envelope, relayEnvelope, continuation);
         }
      }
   }
}
