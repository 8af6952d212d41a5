/*
 * Saved state for a suspended ChannelRepository.resume call. The L$ fields keep the Wi-Fi P2P
 * manager, the P2P state and two channels across suspension. Resuming stores the result, sets the
 * label's top bit and calls resume again with this object.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;
import kotlin.coroutines.Continuation;

public final class WifiP2pContinuation extends ContinuationBase {
    public WifiP2pManager L$0;
    public P2pState L$1;
    public WifiP2pManager.Channel L$2;
    public WifiP2pManager.Channel L$3;
    public Object result;
    public int label;
    public final ChannelRepository this$0;

    public WifiP2pContinuation(ChannelRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
