/*
 * Suspend lambda that converts $bytesValue using the Base64-decoded form of $charsetValue and
 * returns the result of that conversion. invoke builds a fresh copy through create and starts it
 * with Unit, so each call runs on its own continuation. Neither branch of any switch behaves
 * differently from the other. kind only decides whether the copy gets kind 0 or kind 1.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharsetEncodeContinuation extends ContinuationBase implements Function2 {
   public final byte kind;
   public final byte[] $bytesValue;
   public final String $charsetValue;

   public CharsetEncodeContinuation(final byte[] bytesValue, final String charsetValue, final CoroutineContinuation continuation, final byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.$bytesValue = bytesValue;
      this.$charsetValue = charsetValue;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      Unit unit = UnitValue.INSTANCE;
      CoroutineScope scope = (CoroutineScope) p1;
      CoroutineContinuation continuation = (CoroutineContinuation) p2;
      switch (this.kind) {
         case 0:
            return ((CharsetEncodeContinuation)this.create(continuation, scope)).invokeSuspend(unit);
         default:
            return ((CharsetEncodeContinuation)this.create(continuation, scope)).invokeSuspend(unit);
      }
   }

   @Override
   public final CoroutineContinuation create(final CoroutineContinuation continuation, final Object value) {
      switch (this.kind) {
         case 0:
            return new CharsetEncodeContinuation(this.$bytesValue, this.$charsetValue, continuation, (byte) 0);
         default:
            return new CharsetEncodeContinuation(this.$bytesValue, this.$charsetValue, continuation, (byte) 1);
      }
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      switch (this.kind) {
         case 0:
            // throwOnFailure rethrows when the coroutine was resumed with a failure, before any
            // conversion takes place.
            ResultChecks.throwOnFailure(result);
            return ByteConversions.convert(this.$bytesValue, Base64Codec.decodeBase64(this.$charsetValue));
         default:
            ResultChecks.throwOnFailure(result);
            return ByteConversions.convert(this.$bytesValue, Base64Codec.decodeBase64(this.$charsetValue));
      }
   }
}
