/*
 * PacketFactoryBase subclass that always passes a fixed 4 to its base. It builds PacketBuffers
 * whose third argument is 0 for variant 0 and 1 for every other variant, negatives included.
 */
package unnamed;

public final class PacketFactory extends PacketFactoryBase {
    public final byte variant;

    public PacketFactory(byte[] data, byte variant) {
        super(data, (byte) 4);
        this.variant = variant;
    }

    @Override // unnamed.PacketFactoryBase
    public final PacketBuffer newPacket(int position, byte[] data) {
        switch (this.variant) {
            case 0:
                return new PacketBuffer(data, position, (byte) 0);
            default:
                return new PacketBuffer(data, position, (byte) 1);
        }
    }
}
