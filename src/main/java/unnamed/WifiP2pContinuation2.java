/*
 * Keeps the WifiP2pManager and channel that P2pController.withManagerChannel is using across a
 * suspension. invokeSuspend stores the resumed value, sets the sign bit of label, and re-enters
 * withManagerChannel with this object, passing on any WrappedException2 it throws.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;
import kotlin.coroutines.Continuation;

public final class WifiP2pContinuation2 extends ContinuationBase {
    public WifiP2pManager p2pManager;
    public WifiP2pManager.Channel channel;
    public Object result;
    public int label;
    public final P2pController owner;

    public WifiP2pContinuation2(P2pController p2pController, Continuation continuation) {
        super(continuation);
        this.owner = p2pController;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws WrappedException2 {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.withManagerChannel(null, this);
    }
}
