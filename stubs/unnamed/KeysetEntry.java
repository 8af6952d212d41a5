package unnamed;

/**
 * Adapter: an entry of Tink's KeysetHandle.Builder, generated from parameters, under the name the code uses;
 * KeysetBuilder.addEntry turns it into the real entry.
 */
public final class KeysetEntry {
    public final KeyParams parameters;
    public IdRequirement idRequirement;
    public boolean primary;

    public KeysetEntry(KeyParams parameters) {
        this.parameters = parameters;
    }
}
