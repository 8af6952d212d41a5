/*
 * Wraps a Callback3 in a ComputedValueHolder that this state source returns as its provider,
 * passing a ChunkSize of 12 to the base.
 */
package unnamed;

public final class ProviderWrapper extends StateSourceBase {
    public final ComputedValueHolder provider;

    public ProviderWrapper(Callback3 callback3) {
        super(new ChunkSize((byte) 12));
        this.provider = new ComputedValueHolder(callback3);
    }

    @Override // unnamed.StateSourceBase
    public final StateHolder4 getProvider() {
        return this.provider;
    }
}
