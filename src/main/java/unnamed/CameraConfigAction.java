/*
 * A two-argument callback that keeps seven values from its constructor. When invoked with a
 * composer and an Integer, it passes all seven, the composer and a flag word built from the stored
 * flags to ToggleStyle.drawSwitchTrack, then returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CameraConfigAction implements Function2 {
    public final Modifier2 key;
    public final boolean confirmed;
    public final boolean force;
    public final Metrics16 source;
    public final MessageBuffer target;
    public final ColorToken options;
    public final int flags;

    public CameraConfigAction(Modifier2 directionalModFactory, boolean z, boolean z2, Metrics16 function02, MessageBuffer imageVector, ColorToken colorToken, int i) {
        this.key = directionalModFactory;
        this.confirmed = z;
        this.force = z2;
        this.source = function02;
        this.target = imageVector;
        this.options = colorToken;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before expansion, so expandBits always sees it set whatever flags
        // held; for example, flags 6 become 7.
        int i = this.flags | 1;
        int i2 = ComposeUtilsKt.expandBits(i);
        ToggleStyle.drawSwitchTrack(this.key, this.confirmed, this.force, this.source, this.target, this.options, composer, i2);
        return UnitValue.INSTANCE;
    }
}
