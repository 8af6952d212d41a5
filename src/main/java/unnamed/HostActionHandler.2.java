// The rest of HostActionHandler (HostActionHandler.java): kinds 0 and 1 (team-settings rows with setter
// variants 6 and 5), which no file of this version creates; out of the build (not-built.txt) until a file
// creates them.
package unnamed;

import kotlin.Unit;

public final class HostActionHandler implements BinaryFunction {
    public final byte $fullDay$inlined;
    public final Logger2 host;

    @Override
    public final Object invoke(Object composer, Object sourceInformation) {
        int $changed = ((Integer) sourceInformation).intValue();
        Unit unit = zhb.a;
        ab7 center = ab7.s;
        EmptyMarker empty = ComposerEmpty.a;
        Logger2 host = this.host;
        switch (this.$fullDay$inlined) {
            case 0:
                // The low bits of $changed feed R; when it returns false the body is skipped and U
                // is called instead.
                if (((cg4) composer).R($changed & 1, ($changed & 3) != 2)) {
                    boolean hasNonNullKey = ((cg4) composer).f(host);
                    Object it = ((cg4) composer).O();
                    // The setter is kept in the composer slot and rebuilt only when f(host) is
                    // true or the slot still holds the empty marker; k0 stores the new one for
                    // later calls.
                    if (hasNonNullKey || it == empty) {
                        it = new ConfigValueSetter(host, (byte) 6);
                        ((cg4) composer).k0(it);
                    }
                    TeamSettingsRows.TeamSettingsRow((Clock) it, EffectUtils.D0(center, "free_uploads_ok"), false, null, null, null, LazyFactory.f, (cg4) composer, 805306416, 508);
                } else {
                    ((cg4) composer).U();
                }
                // Every branch returns the unit value whether or not it rendered.
                return unit;
            case 1:
                if (((cg4) composer).R($changed & 1, ($changed & 3) != 2)) {
                    boolean hasNonNullKey = ((cg4) composer).f(host);
                    Object it = ((cg4) composer).O();
                    if (hasNonNullKey || it == empty) {
                        it = new ConfigValueSetter(host, (byte) 5);
                        ((cg4) composer).k0(it);
                    }
                    TeamSettingsRows.TeamSettingsRow((Clock) it, EffectUtils.D0(center, "free_uploads_turn_off"), false, null, null, null, LazyFactory.g, (cg4) composer, 805306416, 508);
                } else {
                    ((cg4) composer).U();
                }
                return unit;
            default:
                return unit;
        }
    }
}
