package unnamed;

// A cleared bit enables its flag: bit 0 for the first, bit 1 for the second.
public abstract class BitFlags {
    public final boolean firstEnabled;
    public final boolean secondEnabled;

    /**
     * Any other bits of features are ignored, so 0 enables both flags and 3 enables neither.
     */
    public BitFlags(int features) {
        this.firstEnabled = (features & 1) == 0;
        this.secondEnabled = (features & 2) == 0;
    }
}
