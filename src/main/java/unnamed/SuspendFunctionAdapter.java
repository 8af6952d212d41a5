package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Dispatches 19 three-argument calls by kind. The kind fixes both the receiver type and the
 * argument casts, so a mismatched receiver or argument throws ClassCastException. The kinds files
 * of this version create stay (2, the voice transcript update; 3 and 5, saves; 4, video bytes); the
 * others wait in the piece SuspendFunctionAdapter.2.java. Function3 and SuspendFunction3 are two names of one
 * Function3 (the chat screen takes the saves as the latter).
 */
public final class SuspendFunctionAdapter extends FunctionReference implements Function3, SuspendFunction3 {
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
         case 2: {
            String text = (String)first;
            String otherText = (String)second;
            Continuation continuation = (Continuation)third;
            // The receiver is the message DAO (DependencyFactory 17 hands it in); the update runs on its database.
            androidx.room.RoomDatabase database = ((MessageDao)target).db;
            // The query's own result is discarded. Callers see only the suspension marker or unit.
            Object result = LazyFactory.performQuery(continuation, new SqlQueryContinuation(otherText, text, null, (byte)12), database, false, true);
            if (result != suspended) {
               result = unit;
            }

            return result == suspended ? result : unit;
         }
         case 3: {
            String text = (String)first;
            String otherText = (String)second;
            String thirdText = (String)third;
            ChatViewModel viewModel = (ChatViewModel)target;
            // The save runs in a coroutine launched on the view model's scope, so invoke returns
            // unit without waiting for it.
            ChatUtilsKt.launch(FlowSharing.scopeOf(viewModel), null, null, new SaveAttachmentTask(viewModel, text, otherText, thirdText, null), 3);
            return unit;
         }
         case 4: {
            String text = (String)first;
            String otherText = (String)second;
            Continuation continuation = (Continuation)third;
            // The callee's result is returned as is, unlike kinds 6 to 9, which turn any completed
            // value into unit.
            return ((ChatViewModel)target).videoBytes(text, otherText, continuation);
         }
         // Kind 5, the default now: the video save.
         default: {
            String text = (String)first;
            String otherText = (String)second;
            String thirdText = (String)third;
            ChatViewModel viewModel = (ChatViewModel)target;
            ChatUtilsKt.launch(FlowSharing.scopeOf(viewModel), null, null, new SuspendTask(viewModel, text, otherText, thirdText, null), 3);
            return unit;
         }
      }
   }
}
