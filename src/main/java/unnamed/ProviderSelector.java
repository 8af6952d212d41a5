/*
 * Non-blocking read of a channel: get polls once and returns the element, or null when none is
 * available, cast as ReadingState when kind is 0 and as MetricsAccumulator for any other kind.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class ProviderSelector implements fe4 {
    public final byte kind;
    public final Channel source;

    public ProviderSelector(Channel channel, byte kind) {
        this.kind = kind;
        this.source = channel;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Channel channel = this.source;
        switch (kind) {
            case 0:
                return (ReadingState) ChannelResult.getOrNull(channel.poll());
            default:
                return (MetricsAccumulator) ChannelResult.getOrNull(channel.poll());
        }
    }
}
