package unnamed;

public final class CacheHolder4 {
    public static final CacheHolder4Companion Companion = new CacheHolder4Companion();
    public final ValueCell state;
    public final FlowCollectorWrapper stateIn;

    public CacheHolder4() {
        // The cell starts out holding null, and stateIn is a shared view over this same cell.
        ValueCell nullSafeValue = CryptoComposeUtils.nullSafeValue(null);
        this.state = nullSafeValue;
        this.stateIn = Delay2.toShared(nullSafeValue);
    }
}
