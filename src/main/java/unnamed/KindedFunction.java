package unnamed;

import android.os.Handler;
import android.view.View;


import java.util.Arrays;
import kotlin.Unit;

/**
 * Single-argument callback whose behaviour is chosen by kind; every branch casts its argument
 * first, so a wrong argument type fails with ClassCastException before any other effect.
 */
public final class KindedFunction implements Callback3 {

    public final byte kind;

    public KindedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        final Unit unit = UnitValue.INSTANCE;
        // Most branches only check the argument's type or nullness and return the unit value.
        switch (kind) {
            case 1:
                Registry registry2 = (Registry) obj;
                return unit;
            case 2:
                Registry registry3 = (Registry) obj;
                return unit;
            case 13:
                // The placement block of SwitchingMeasurePolicy's empty layout: it places nothing.
                PlacementScope item = (PlacementScope) obj;
                return unit;
            // Kind 18, the default now (kinds above 28, a byte's canonical text, wait in the piece).
            default:
                ((String) obj).getClass();
                return unit;
        }
    }
}
