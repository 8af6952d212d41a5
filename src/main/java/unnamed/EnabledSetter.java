/*
 * Sets the clip flag of the Painter3 it receives to the provider's current Boolean, but always
 * turns clipping off when inverted is set; it returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class EnabledSetter extends Transform implements Callback3 {
    public final boolean inverted;
    public final Clock2 provider;

    public EnabledSetter(Clock2 clock2, boolean z) {
        super(1);
        this.inverted = z;
        this.provider = clock2;
    }

    @Override
    public final Object create(Object obj) {
        ((Painter3) obj).setClip(!this.inverted && ((Boolean) this.provider.invoke()).booleanValue());
        return Unit.INSTANCE;
    }
}
