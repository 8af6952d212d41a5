package unnamed;

import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.text.format.Formatter;

import app.valtalio.knit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Bundles many small lambda bodies into one Function3. kind picks the body (kind 7, the location panel's action
 * label, stands here; the kinds that only files out of the build create wait in ComposeLambda3.2.java), and each body casts
 * captured and the three arguments to its own types, so pairing a kind with the wrong captured
 * object fails with ClassCastException.
 */
public final class ComposeLambda3 implements Function3 {
    public final byte kind;
    public final Object captured;

    public ComposeLambda3(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Unit unit = UnitResult.INSTANCE;
        boolean alwaysFalse = false;
        Object captured = this.captured;
        // The captured value and the three arguments depend on which lambda body this instance stands for.
        switch (kind) {
            default:
                {
                    Pair2 label = (Pair2) captured;
                    ContentScope row = (ContentScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    row.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        // label.first holds a string resource id.
                        PanelBuilder.b(StringResources.string(((Number) label.first).intValue(), composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
