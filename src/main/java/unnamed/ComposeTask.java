/*
 * Captures the arguments of one VoiceMessageUiKt.RecordingIndicator call and replays them each
 * time it is invoked with a Composer, returning UnitResult.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeTask implements BinaryFunction {
    public final boolean $animateSquareToCircle;
    public final Clock $amplitudesProvider;
    public final float $elapsedSeconds;
    public final long $primaryColor;
    public final Density $weSessionState;
    public final byte mask0;
    public final short mask2;

    /**
     * i and i2 are narrowed to short and byte, so only their low 16 and 8 bits are kept; an i2 of
     * 256 is stored as 0.
     */
    public ComposeTask(long j, float f, boolean z, Clock clock, Density density, int i, int i2) {
        this.$primaryColor = j;
        this.$elapsedSeconds = f;
        this.$animateSquareToCircle = z;
        this.$amplitudesProvider = clock;
        this.$weSessionState = density;
        this.mask2 = (short) i;
        this.mask0 = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on before the mask goes through SetUtils.adjustFlags; a mask2 of 6
        // becomes 7.
        int flags = SetUtils.adjustFlags(this.mask2 | 1);
        Unit unit = UnitResult.INSTANCE;
        VoiceMessageUiKt.RecordingIndicator(this.$primaryColor, this.$elapsedSeconds, this.$animateSquareToCircle, this.$amplitudesProvider, this.$weSessionState, composer, flags, this.mask0);
        return unit;
    }
}
