/*
 * Saves the state of P2pController.execute across a suspension: the P2P channel, listener, manager
 * and a short flag, along with label and the resume result.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;
import kotlin.coroutines.Continuation;

public final class P2pContinuation extends ContinuationBase {
    public GroupCredentials channel;
    public Store listener;
    public WifiP2pManager wifiP2pManager;
    public short showDialog;
    public Object state;
    public int label;
    public final P2pController owner;

    public P2pContinuation(P2pController p2pController, Continuation continuation) {
        super(continuation);
        this.owner = p2pController;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws P2pException {
        this.state = obj;
        // Sets the top bit of label and leaves the lower bits as they were. execute is then called
        // again with null, 0L and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0L, this);
    }
}
