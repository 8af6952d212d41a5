/*
 * Gathers several bound three-argument function references into one Function3 class, and the kind
 * byte set at construction chooses the target. Kind 0 passes a channel's onUndeliveredElement
 * handler, the element and the coroutine context to kq1.g. Kind 1 hands a ChatMediaCoroutine built
 * from three strings to gf4.B0. Kind 2, and any other kind through the default branch, takes a
 * float, a qp4 wrapper and a float. It then reads a Bitmap from a state holder on the receiver
 * and, only if one is present, passes a job carrying that bitmap to gf4.B0.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;

public final class BitmapRefFunction extends FunctionReferenceImpl implements Function3 {
   /**
    * Selects the switch branch in invoke: 0 and 1 come from the two fixed constructors, while 2 or
    * any other value can only come from the general constructor.
    */
   public final byte kind;

   public BitmapRefFunction(ChatViewModel chatViewModel) {
      super(3, chatViewModel, ChatViewModel.class, "saveAttachment", "saveAttachment(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
      this.kind = 1;
   }

   public BitmapRefFunction(BufferedChannel channel) {
      super(3, channel, BufferedChannel.class, "onCancellationImplDoNotCall", "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V", 0);
      this.kind = 0;
   }

   public BitmapRefFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   // Dispatches to the bound function selected by kind
   public final Object invoke(Object p1, Object p2, Object p3) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch(kind) {
      // The cast on p1 still runs, so a non-Throwable first argument fails with ClassCastException
      // even though cause is never used afterwards.
      case 0: {
         Throwable cause = (Throwable)p1;
         CoroutineContext context = (CoroutineContext)p3;
         Function1 onUndeliveredElement = ((BufferedChannel)receiver).onUndeliveredElement;
         kq1.g(onUndeliveredElement, p2, context);
         return unit;
      }
      case 1: {
         String text1 = (String)p1;
         String text2 = (String)p2;
         String text3 = (String)p3;
         ChatViewModel chatViewModel = (ChatViewModel)receiver;
         // invoke returns Unit right after handing the coroutine object to gf4.B0 and does not
         // wait for the save.
         gf4.B0(wz6.E(chatViewModel), null, null, new ChatMediaCoroutine(chatViewModel, text1, text2, text3, null), 3);
         return unit;
      }
      case 2: {
         float firstValue = ((Number)p1).floatValue();
         // Only the packed long field a of the qp4 argument is kept; the wrapper itself is not
         // passed on.
         long packedOffset = ((qp4)p2).a;
         float thirdValue = ((Number)p3).floatValue();
         PageRepository pageRepository = (PageRepository)receiver;
         ik6 refreshTrigger = pageRepository.refreshTrigger;
         Bitmap bitmap = (Bitmap)refreshTrigger.getValue();
         // If the holder's value is null, nothing is called and Unit is returned.
         if (bitmap != null) {
            refreshTrigger.i(null);
            // The third float is passed before the first, so the job receives its arguments in the
            // order (third, first, offset).
            gf4.B0(wz6.E(pageRepository), null, null, new SaveThumbnailSuspend(pageRepository, bitmap, thirdValue, firstValue, packedOffset, null), 3);
         }
         return unit;
      }
      // Any kind other than 0, 1 or 2 lands here and requires a StateViewModel2 receiver.
      default: {
         float firstValue = ((Number)p1).floatValue();
         long packedOffset = ((qp4)p2).a;
         float thirdValue = ((Number)p3).floatValue();
         StateViewModel2 viewModel = (StateViewModel2)receiver;
         ik6 errorMessage = viewModel.errorMessage;
         Bitmap bitmap = (Bitmap)errorMessage.getValue();
         if (bitmap != null) {
            errorMessage.i(null);
            gf4.B0(wz6.E(viewModel), null, null, new BitmapCropJob(bitmap, thirdValue, firstValue, packedOffset, viewModel, null), 3);
         }
         return unit;
      }
      }
   }
}
