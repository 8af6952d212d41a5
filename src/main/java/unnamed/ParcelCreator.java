/*
 * Parcelable.Creator serving five parcel types chosen by kind: 0 IntentResult, 1 ParcelledState, 2
 * ParcelledEntry, 3 ParcelledRecord and any other value ParcelImpl; newArray uses the same
 * mapping.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelCreator implements Parcelable.Creator {

   public final byte kind;


   public ParcelCreator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      ParcelImpl parcelImpl;
      switch (kind) {
         case 0: {
            parcel.getClass();
            // Reads resultCode first, then an int marker where 0 means no Intent and anything else
            // means an Intent follows; the writing side must use this same order.
            int resultCode = parcel.readInt();
            Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
            return new IntentResult(intent, resultCode);
         }
         case 1:
            return new ParcelledState(parcel);
         case 2:
            return new ParcelledEntry(parcel);
         case 3:{
            parcel.getClass();
            return new ParcelledRecord(parcel);
         }
         default:
            parcelImpl = new ParcelImpl(parcel);
            break;
      }
      return parcelImpl;
   }

   /**
    * A new kind must be added here and in createFromParcel under the same number.
    */
   @Override
   public final Object[] newArray(int size) {
      Object[] array;
      switch (kind) {
         case 0:
            array = new IntentResult[size];
            break;
         case 1:
            array = new ParcelledState[size];
            break;
         case 2:
            array = new ParcelledEntry[size];
            break;
         case 3:
            array = new ParcelledRecord[size];
            break;
         default:
            array = new ParcelImpl[size];
            break;
      }

      return array;
   }
}
