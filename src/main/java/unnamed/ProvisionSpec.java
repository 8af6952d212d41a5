/*
 * Pairs a mode with an optional previous channel snapshot for provisioning. Its text form and hash
 * also include the shared default key from CachedIcons, which is the same for every instance, so
 * only mode and previous tell two specs apart.
 */
package unnamed;

import java.util.Arrays;

public final class ProvisionSpec {
	public final LoraState mode;
	public final ChannelSnapshot previous;

	public ProvisionSpec(byte[] bArr, LoraState loraState, ChannelSnapshot channelSnapshot) {
		this.mode = loraState;
		this.previous = channelSnapshot;
	}

	public final LoraState getMode() {
		return this.mode;
	}

	public final ChannelSnapshot getPrevious() {
		return this.previous;
	}

	public int hashCode() {
		int hash = (CollectionHelper.hashBytes(CachedIcons.defaultPsk, 72645586, 31) + this.mode.hashCode()) * 31;
		// A null previous snapshot adds 0.
		return hash + (this.previous == null ? 0 : this.previous.hashCode());
	}

	public String toString() {
		return "ProvisionSpec(name=Knit, psk=" + Arrays.toString(CachedIcons.defaultPsk) + ", mode=" + this.mode + ", previous=" + this.previous + ")";
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ProvisionSpec)) {
			return false;
		}
		ProvisionSpec provisionSpec = (ProvisionSpec) obj;
		return Arrays.equals(CachedIcons.defaultPsk, CachedIcons.defaultPsk) && this.mode == provisionSpec.mode && Objects2.areEqual(this.previous, provisionSpec.previous);
	}
}
