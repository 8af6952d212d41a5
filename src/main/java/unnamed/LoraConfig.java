/*
 * Value object for a channel setting made of an address, a channel index and two flags, with
 * equality, hashing and text form over all four fields.
 */
package unnamed;

public final class LoraConfig {
    public final String address;
    public final int channelIndex;
    public final boolean dms;
    public final boolean room;

    public LoraConfig(int i, String str, boolean z, boolean z2) {
        // A null address throws NullPointerException here, so address is never null and hashCode's
        // call to address.hashCode cannot fail on null.
        str.getClass();
        this.address = str;
        this.channelIndex = i;
        this.dms = z;
        this.room = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoraConfig)) {
            return false;
        }
        LoraConfig loraConfig = (LoraConfig) obj;
        if (!Equality.areEqual(this.address, loraConfig.address) || this.channelIndex != loraConfig.channelIndex || this.dms != loraConfig.dms || this.room != loraConfig.room) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the address hash times 31, the channel index, dms and room, the same four fields
        // that equals compares, so equal configs hash alike.
        return Boolean.hashCode(this.room) + BitHasher.mix(Utils.hashCombine3(this.channelIndex, this.address.hashCode() * 31, 31), 31, this.dms);
    }

    @Override
    public final String toString() {
        return "LoraConfig(address=" + this.address + ", channelIndex=" + this.channelIndex + ", dms=" + this.dms + ", room=" + this.room + ")";
    }
}
