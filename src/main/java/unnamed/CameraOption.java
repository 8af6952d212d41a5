/*
 * Immutable value object pairing a string id and a required value class with an optional
 * capture-request key token. It gives value-based equality, hashing and a readable string form.
 * The constructor rejects a null value class, so equals and hashCode can use valueClass without a
 * null check.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CameraOption {

   public final String id;
   public final Class valueClass;
   public final Object token;


   public CameraOption(String id, Class valueClass, CaptureRequest.Key token) {
      this.id = id;
      if(valueClass != null) {
         this.valueClass = valueClass;
         this.token = token;
      } else {
         KeyProtoSerializer.throwNullPointer("Null valueClass");
         // If the helper returns instead of throwing, throw null still raises a
         // NullPointerException, so an instance is never built with a null valueClass.
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(other != this) {
         if(other instanceof CameraOption) {
            CameraOption option = (CameraOption)other;
            if(this.id.equals(option.id) && this.valueClass.equals(option.valueClass)) {
               Object token = this.token;
               Object otherToken = option.token;
               // The token is optional, so two null tokens count as equal, while a null token
               // never equals a non-null one.
               if(token == null) {
                  if(otherToken == null) {
                     return true;
                  }
               } else if(token.equals(otherToken)) {
                  return true;
               }
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int idHash = this.id.hashCode() ^ 1000003;
      int classHash = this.valueClass.hashCode();
      Object token = this.token;
      int tokenHash;
      if(token == null) {
         tokenHash = 0;
      } else {
         tokenHash = token.hashCode();
      }

      // Each field's hash is folded in by multiplying the running value by 1000003 and XOR-ing the
      // next hash, in the same field order equals checks. A null token contributes 0.
      return tokenHash ^ (idHash * 1000003 ^ classHash) * 1000003;
   }

   @Override
   public final String toString() {
      String id = this.id;
      Class valueClass = this.valueClass;
      Object token = this.token;
      StringBuilder builder = new StringBuilder("Option{id=");
      builder.append(id);
      builder.append(", valueClass=");
      builder.append(valueClass);
      builder.append(", token=");
      builder.append(token);
      builder.append("}");
      return builder.toString();
   }
}
