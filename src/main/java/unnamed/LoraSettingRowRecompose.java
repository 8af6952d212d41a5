package unnamed;

/**
 * Holds the arguments of one LoraSettingRow call so it can be invoked again with a new composer: label ($host),
 * value ($tab), modifier ($mode), copy action ($port) and click label ($mhz).
 */
public final class LoraSettingRowRecompose implements BinaryFunction {
    public final String $host;
    public final String $tab;
    public final db7 $mode;
    public final fe4 $port;
    public final String $mhz;
    public final short $$changed;
    public final byte $$default;

    public LoraSettingRowRecompose(String host, String tab, db7 mode, fe4 port, String mhz, int changed, int defaults) {
        this.$host = host;
        this.$tab = tab;
        this.$mode = mode;
        this.$port = port;
        this.$mhz = mhz;
        // Narrowed to short, so bits above 16 are dropped.
        this.$$changed = (short) changed;
        this.$$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cg4 composer = (cg4) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the changed mask before update; the default mask passes through as
        // stored.
        MediaUiUtils.LoraSettingRow(this.$host, this.$tab, this.$mode, this.$port, this.$mhz, composer, ChangedFlags.update(this.$$changed | 1), this.$$default);
        return UnitMarker.INSTANCE;
    }
}
