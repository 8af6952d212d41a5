/*
 * Mutable record for one bound service component. Callers read and update its binder, connected
 * flag, pending-callback queue and bind count directly.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final   class BoundServiceRecord {
     public ServiceBinder binder;
     public final ComponentName component;
    public  boolean connected = false;
     public final ArrayDeque pendingCallbacks = new ArrayDeque();

     public int bindCount = 0;

    public BoundServiceRecord(ComponentName componentName) {
        this.component = componentName;
    }

}
