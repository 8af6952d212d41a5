package unnamed;

import kotlin.Unit;

public final class HostActionHandler implements BinaryFunction {
    public final byte $fullDay$inlined;

    public HostActionHandler(Logger2 logger2, byte b) {
        this.$fullDay$inlined = b;
        this.host = logger2;
    }

    public final Logger2 host;

    @Override
    public final Object invoke(Object composer, Object sourceInformation) {
        int $changed = ((Integer) sourceInformation).intValue();
        Unit unit = zhb.a;
        ab7 center = ab7.s;
        EmptyMarker empty = ComposerEmpty.a;
        Logger2 host = this.host;
        // The byte picks the row: 0 and 1 (team-settings rows, in HostActionHandler.2.java) are made by no
        // file of this version; any other value is a clear button with setter variant 7.
        switch (this.$fullDay$inlined) {
            default:
                if (((cg4) composer).R($changed & 1, ($changed & 3) != 2)) {
                    boolean hasNonNullKey = ((cg4) composer).f(host);
                    Object it = ((cg4) composer).O();
                    if (hasNonNullKey || it == empty) {
                        it = new ConfigValueSetter(host, (byte) 7);
                        ((cg4) composer).k0(it);
                    }
                    ChannelFactory.iconButton((Clock) it, EffectUtils.D0(center, "emoji_search_clear"), false, null, null, ComposeHelper.i, (cg4) composer, 1572912, 60);
                } else {
                    ((cg4) composer).U();
                }
                return unit;
        }
    }
}
