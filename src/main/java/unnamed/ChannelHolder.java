/*
 * Owns a channel and, on close, hands the shared Unit value to that channel's u method.
 */
package unnamed;

public final class ChannelHolder implements CloseableResource {
    public final bx0 channel = je5.r(0, null, null, 7);

    @Override
    public final void close() {
        this.channel.u(zhb.a);
    }
}
