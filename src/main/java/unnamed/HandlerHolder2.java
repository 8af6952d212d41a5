/*
 * Mutable holder pairing an Android Handler with a PacketListener; both fields start out null.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder2 {
    public Handler handler;
    public PacketListener listener;
}
