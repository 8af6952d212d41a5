/*
 * Remote interface whose binder is whatever the public remote field holds.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteProxy implements RemoteInterface {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}
