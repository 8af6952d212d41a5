/*
 * Continuation object for a suspending P2pController call, with fields for a Wi-Fi P2P manager,
 * two channels, channel info, a result and state flags.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;
import kotlin.coroutines.Continuation;

public final class WifiDirectContinuation extends ContinuationBase {
    public Store channelInfo;
    public WifiP2pManager.Channel channel;
    public final P2pController owner;
    public Object result;
    public WifiP2pManager.Channel serviceChannel;
    public int stateFlags;
    public WifiP2pManager wifiManager;

    public WifiDirectContinuation(P2pController p2pController, Continuation continuation) {
        super(continuation);
        this.owner = p2pController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The incoming result is stored and the top bit of stateFlags is set while its lower bits
        // are kept. Control then re-enters owner.resume with this continuation, and its return
        // value is returned.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
