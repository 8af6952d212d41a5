package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public final class P2pChannelContinuation extends ContinuationBase {
    public WifiP2pManager manager;
    public WifiP2pManager.Channel channel;
    public CancellationException cancellation;
    public boolean flag;
    public Object value;
    public int label;
    public final ChannelRepository owner;

    public P2pChannelContinuation(ChannelRepository channelRepository, Continuation continuationBase) {
        super(continuationBase);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runOnChannel(null, null, false, null, this);
    }
}
