/*
 * Tracks a finishing job's root cause, completing flag and extra exceptions, each stored in a
 * volatile field accessed through Unsafe at offsets computed once at class load. The exceptions
 * holder moves through null, a single Throwable, an ArrayList, and finally
 * ContextRunner2.PLACEHOLDER once sealExceptions runs. isEnabled and isCancelling are opposite
 * views of whether a root cause is set.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public final class FinishingState implements Dispatchable {
   /**
    * Field offsets used by every Unsafe read and write below; they depend on the exact declared
    * field names.
    */
   public static final long isCompletingOffset;
   public static final long rootCauseOffset;
   public static final long exceptionsHolderOffset;
   private volatile int _isCompleting$volatile;
   private volatile Object _rootCause$volatile;
   private volatile Object _exceptionsHolder$volatile;
   public final NodeList2 list;

   static {
      try {
         Unsafe unsafe = UnsafeHolder.INSTANCE;
         isCompletingOffset = unsafe.objectFieldOffset(FinishingState.class.getDeclaredField("_isCompleting$volatile"));
         rootCauseOffset = unsafe.objectFieldOffset(FinishingState.class.getDeclaredField("_rootCause$volatile"));
         exceptionsHolderOffset = unsafe.objectFieldOffset(FinishingState.class.getDeclaredField("_exceptionsHolder$volatile"));
      } catch (Throwable e) {
         // Any reflection failure escapes unchecked, so class initialization fails.
         throw rethrow(e);
      }
   }

   public FinishingState(NodeList2 list, Throwable rootCause) {
      this.list = list;
      // 0 means not completing; isCompleting compares against 1.
      this._isCompleting$volatile = 0;
      this._rootCause$volatile = rootCause;
   }

   /**
    * The first exception becomes the root cause; an exception identical to the root cause is
    * dropped; others go to the holder. Example: root A, then B gives holder B, then C gives [B,
    * C], then C again gives [B, C, C], since the list branch does no duplicate check.
    */
   public final void addException(Throwable exception) {
      Throwable rootCause = this.getRootCause();
      if (rootCause == null) {
         UnsafeHolder.INSTANCE.putObjectVolatile(this, rootCauseOffset, exception);
      } else if (exception != rootCause) {
         long offset = exceptionsHolderOffset;
         Unsafe unsafe = UnsafeHolder.INSTANCE;
         Object holder = unsafe.getObjectVolatile(this, offset);
         if (holder == null) {
            unsafe.putObjectVolatile(this, offset, exception);
         } else {
            if (holder instanceof Throwable) {
               // Only a single held Throwable is checked for the same instance.
               if (exception == holder) {
                  return;
               }

               ArrayList exceptions = new ArrayList(4);
               exceptions.add(holder);
               exceptions.add(exception);
               unsafe.putObjectVolatile(this, offset, exceptions);
               return;
            }

            if (holder instanceof ArrayList) {
               ((ArrayList)holder).add(exception);
               return;
            }

            // Any other holder value, such as the sealed placeholder, is handed to the state error
            // helper.
            ProtoSerialization.throwIllegalStateWithString("State is ", holder);
         }
      }
   }

   public final Throwable getRootCause() {
      return (Throwable)UnsafeHolder.INSTANCE.getObjectVolatile(this, rootCauseOffset);
   }

   @Override
   public final boolean isEnabled() {
      return this.getRootCause() == null;
   }

   @Override
   public final NodeList2 getDelegate() {
      return this.list;
   }

   public final boolean isCancelling() {
      return this.getRootCause() != null;
   }

   public final boolean isCompleting() {
      return UnsafeHolder.INSTANCE.getIntVolatile(this, isCompletingOffset) == 1;
   }

   /**
    * Builds the final list: root cause first, then held exceptions, then proposedException if it
    * is non-null and not equal to the root cause. Example: root A, holder B, proposed C gives [A,
    * B, C]. When the holder is already a list, that same list is changed and returned.
    */
   public final ArrayList sealExceptions(Throwable proposedException) {
      long offset = exceptionsHolderOffset;
      Unsafe unsafe = UnsafeHolder.INSTANCE;
      Object holder = unsafe.getObjectVolatile(this, offset);
      Object exceptions;
      if (holder == null) {
         exceptions = new ArrayList(4);
      } else if (holder instanceof Throwable) {
         ArrayList newList = new ArrayList(4);
         newList.add(holder);
         exceptions = newList;
      } else {
         if (!(holder instanceof ArrayList)) {
            ProtoSerialization.throwIllegalStateWithString("State is ", holder);
            return null;
         }

         exceptions = (ArrayList)holder;
      }

      Throwable rootCause = this.getRootCause();
      if (rootCause != null) {
         ((ArrayList)exceptions).add(0, rootCause);
      }

      // Uses equals rather than identity; with no root cause any non-null proposed exception is
      // appended.
      if (proposedException != null && !proposedException.equals(rootCause)) {
         ((ArrayList)exceptions).add(proposedException);
      }

      // Sealing the holder makes any later addException that reaches the holder take the state
      // error branch.
      unsafe.putObjectVolatile(this, offset, ContextRunner2.PLACEHOLDER);
      return (ArrayList)exceptions;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("Finishing[cancelling=");
      sb.append(this.isCancelling());
      sb.append(", completing=");
      sb.append(this.isCompleting());
      sb.append(", rootCause=");
      sb.append(this.getRootCause());
      sb.append(", exceptions=");
      // Prints the raw holder, which may be null, a Throwable, a list or the placeholder.
      sb.append(UnsafeHolder.INSTANCE.getObjectVolatile(this, exceptionsHolderOffset));
      sb.append(", list=");
      sb.append(this.list);
      sb.append(']');
      return sb.toString();
   }

   // rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
