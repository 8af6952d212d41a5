/*
 * Draws a stored Drawable through IconImage inside a composable slot that receives a color value,
 * a composer and change flags. The variant 0 body and the body for every other variant do the same
 * work.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;

public final class DrawableLambda implements Callback {
    public final byte variant;
    public final Drawable drawable;

    public DrawableLambda(Drawable drawable, byte b) {
        this.variant = b;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                long tintColor = ((ColorConstants) obj).value;
                Composer composable = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The second argument is false only when bit 16 is set and bit 1 is clear:
                // intValue 16 gives 16 & 17 = 16. shouldExecute then chooses between drawing and
                // skipping to the group end.
                if (composable.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IconImage.INSTANCE.draw(this.drawable, composable, 48);
                } else {
                    composable.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                long avatarColor = ((ColorConstants) obj).value;
                Composer composable = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if (composable.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IconImage.INSTANCE.draw(this.drawable, composable, 48);
                } else {
                    composable.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
