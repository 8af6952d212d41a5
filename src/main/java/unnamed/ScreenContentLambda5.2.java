// The rest of ScreenContentLambda5 (ScreenContentLambda5.java): variants 0 to 4 (a string resource or a count as a
// text) and the constructor only they used, which no file of this version creates; out of the build (not-built.txt)
// until a file creates them.
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;

public final class ScreenContentLambda5 {
    public ScreenContentLambda5(int i, byte b) {
        this.variant = b;
        this.$actionLength = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Bit 0 of changed is forwarded, and a value of 2 in the low two bits means no
                // input changed, so the group may be skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The 262142 mask marks every optional parameter after the text as defaulted.
                    ActionButton.Text(StringResources.getString(this.$actionLength, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.Text(StringResources.getString(this.$actionLength, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButton.Text(StringResources.getString(this.$actionLength, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Here the int is a count formatted into the filter label, not a resource id.
                    ActionButton.Text(StringResources.getFormattedString(R.string.message_details_filter_all, new Object[]{Integer.valueOf(this.$actionLength)}, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String string = StringResources.getString(this.$actionLength, composer);
                    float f = SettingsSections.contentPadding;
                    // The 48 flag and the 262140 mask differ from the other branches because a
                    // modifier is passed explicitly.
                    ActionButton.Text(string, Base.padded(Modifier.Companion, 0.0f, 0.0f, f, 0.0f, 11), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
        }
        return unit;
    }
}
