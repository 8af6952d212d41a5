/*
 * A composable callback that renders AppTheme around the content with the two stored flags. It
 * passes the stored mode as the last argument and changed bits built from 385; the caller's
 * changedValue is only null-checked.
 */
package unnamed;

public final class FlagLambda implements ve4 {
    public final ComposableLambda2 arg0;
    public final boolean arg1;
    public final boolean arg2;
    public final byte mode;

    public FlagLambda(boolean z, boolean z2, ComposableLambda2 content, int i, int i2) {
        this.arg1 = z;
        this.arg2 = z2;
        this.arg0 = content;
        // i2 is narrowed to a byte, so values above 127 wrap; for example, 200 becomes -56. The
        // int i is ignored.
        this.mode = (byte) i2;
    }

    @Override
    public final Object m(Object composerValue, Object changedValue) {
        ((Integer) changedValue).getClass();
        ThemeColors.AppTheme(this.arg1, this.arg2, this.arg0, (cg4) composerValue, ChangedFlags.q(385), this.mode);
        return UnitMarker.INSTANCE;
    }
}
