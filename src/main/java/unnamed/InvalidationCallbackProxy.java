/*
 * Binder proxy that sends onInvalidation to the remote object as one-way transaction 1, carrying
 * the interface token and the table names; the parcel is recycled even on failure.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationCallbackProxy implements InvalidationCallback {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void onInvalidation(String[] tables) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken(InvalidationCallback.DESCRIPTOR);
         data.writeStringArray(tables);
         // one-way transaction 1
         if(!this.remote.transact(1, data, null, 1)) {
            // transact returns false when the remote side does not handle code 1.
            throw new RemoteException("Method onInvalidation is unimplemented.");
         }
      } finally {
         data.recycle();
      }

   }
}
