package unnamed;

/**
 * Immutable result pairing a `BleGattClient` with an MTU value. Equality compares the client by
 * identity and the MTU by value.
 */
public final class OpenedChannelInfo implements ChannelResult {

    public final BleGattClient channel;

    public final int mtu;

    public final BleGattClient getChannel() {
        return this.channel;
    }

    public final int getMtu() {
        return this.mtu;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OpenedChannelInfo)) return false;

        OpenedChannelInfo openedChannelInfo = (OpenedChannelInfo) obj;
        // The client is compared with ==, so two distinct client objects never make equal results.
        return this.channel == openedChannelInfo.channel && this.mtu == openedChannelInfo.mtu;
    }

    @Override
    public final int hashCode() {
        // Equal results share the same client object, so they also produce the same hash.
        return Integer.hashCode(this.mtu) + (this.channel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Opened(channel=" + this.channel + ", mtu=" + this.mtu + ")";
    }

    public OpenedChannelInfo(BleGattClient bleGattClient, int i) {
        this.channel = bleGattClient;
        this.mtu = i;
    }
}
