/*
 * Sends onInvalidation across a Binder to remote: the interface token and then the string array
 * are written into a pooled Parcel, sent as transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY)
 * and no reply Parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationProxy implements InvalidationCallback {
    public IBinder remote;

    @Override
    public final void onInvalidation(String[] strArr) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(InvalidationCallback.a);
            parcelObtain.writeStringArray(strArr);
            // A false return from transact becomes a RemoteException.
            if (!this.remote.transact(1, parcelObtain, null, 1)) {
                throw new RemoteException("Method onInvalidation is unimplemented.");
            }
        } finally {
            // Recycled on every path, including when the exception is thrown.
            parcelObtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
