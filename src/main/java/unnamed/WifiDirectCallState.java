/*
 * Carries the locals that WifiP2pRepository.connect keeps across suspension: the channel, manager,
 * listener, peer and group references, the target device address, a retry count, progress flags
 * and the resume result. invokeSuspend re-enters connect with placeholder arguments and this
 * frame, and any WifiDirectException from connect propagates to the caller.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

// Continuation state for WifiP2pRepository.connect.
public final class WifiDirectCallState extends CoroutineFrame {

    public WifiP2pManager.Channel channel;

    public Object result;

    public boolean isConnected;

    public GroupCredentials groupRef;

    public int resumeFlags;

    public PeerLock peerRef;

    public WifiP2pManager manager;

    public P2pListener listener;

    public short retryCount;

    public String deviceAddress;

    public boolean isDiscovering;

    public final WifiP2pRepository owner;

    public WifiDirectCallState(WifiP2pRepository owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the result, marks the call as resumed and re-enters connect.
    @Override
    public final Object invokeSuspend(Object $result) throws WifiDirectException {
        this.result = $result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.connect(null, 0L, false, this);
    }
}
