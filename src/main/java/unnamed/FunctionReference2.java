/*
 * Describes a callable by receiver, owning class, name and signature, plus an arity and a packed
 * flag word; equality and hashing use all seven fields, and toString defers to
 * DefaultToString.render.
 */
package unnamed;

import java.io.Serializable;

public class FunctionReference2 implements Typed, Serializable {

   public final Object receiver;
   public final Class owner;
   public final String name;
   public final String signature;
   public final boolean isBound;
   public final byte arity;
   public final int flags;


   /**
    * Unbound form: the receiver becomes NoReceiver.INSTANCE.
    */
   public FunctionReference2(int arity, Class owner, String name, String signature, int flags) {
      this(arity, NoReceiver.INSTANCE, owner, name, signature, flags);
   }

   public FunctionReference2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      this.receiver = receiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      // Bit 0 of flags becomes isBound and the remaining bits are kept shifted down, so flags 5
      // gives isBound true and a stored flags of 2.
      this.isBound = (flags & 1) == 1;
      this.arity = (byte)arity;
      this.flags = flags >> 1;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         if(obj instanceof FunctionReference2) {
            FunctionReference2 other = (FunctionReference2)obj;
            // Receiver and owner go through Equality.areEqual, while name and signature are
            // compared with String.equals called on this object's values, which therefore must be
            // non-null.
            if(this.isBound == other.isBound && this.arity == other.arity && this.flags == other.flags && Equality.areEqual(this.receiver, other.receiver) && Equality.areEqual(this.owner, other.owner) && this.name.equals(other.name) && this.signature.equals(other.signature)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      Object receiver = this.receiver;
      // A null receiver or owner contributes 0; isBound adds 1231 or 1237, the same values
      // Boolean.hashCode uses.
      int partial = (receiver != null ? receiver.hashCode() : 0) * 31;
      Class owner = this.owner;
      return ((Utils.combineString(Utils.combineString((partial + (owner != null ? owner.hashCode() : 0)) * 31, this.name, 31), this.signature, 31) + (this.isBound ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
   }

   @Override
   public final String toString() {
      ReflectionHolder.factory.getClass();
      return DefaultToString.render(this);
   }
}
