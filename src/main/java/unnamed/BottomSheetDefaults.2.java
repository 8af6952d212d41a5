// The rest of BottomSheetDefaults (BottomSheetDefaults.java): material3's drag handle composable, which no file of this version calls; out of the
// build (not-built.txt) until a file calls it.
package unnamed;

import app.valtalio.knit.R;

/**
 * Bottom sheet defaults and the drag handle composable.
 */
public final class BottomSheetDefaults {
    public final void a(db7 modifier, float width, float height, fa9 shape, long color, cg4 composer, int changed) {
        composer.b0(-1364277227);
        int dirty = changed | 0x25b6;
        fa9 shapeToUse;
        db7 modifierToUse;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                modifierToUse = modifier;
                shapeToUse = shape;
            } else {
                // Default argument values.
                width = f00.W0;
                height = f00.V0;
                shapeToUse = ((d1a) composer.j(e1a.a)).e;
                color = i52.e(f00.U0, composer);
                modifierToUse = ab7.s;
            }
            composer.q();
            String description = yx8.p(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            gfb defaults = b2a.a;
            db7 padded = rga.b0(modifierToUse, 0.0F, 22.0F, 1);
            boolean descriptionChanged = composer.f(description);
            Object semantics = composer.O();
            // Remembered semantics block, rebuilt when the description changes.
            if (descriptionChanged || semantics == bc2.a) {
                semantics = new p60(description, (byte) 3);
                composer.k0(semantics);
            }
            vma.a(hr9.b(padded, false, (he4) semantics), shapeToUse, color, 0L, 0.0F, 0.0F, null,
                    rga.e0(-1039573072, new hu0(width, height), composer), composer, 12582912, 120);
        } else {
            composer.U();
            modifierToUse = modifier;
            shapeToUse = shape;
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new gu0(this, modifierToUse, width, height, shapeToUse, color, changed);
        }
    }
}
