/*
 * A composable body for a StatusEntry in two forms, picked by kind. Kind 0 shows the entry's text,
 * or a default built from the Context when that text is blank. Any other kind draws the vector
 * icon for the entry's type.
 */
package unnamed;

import android.content.Context;

public final class StatusTextComposable implements BinaryFunction {
    // Which branch this instance implements (0 = text, otherwise icon).
    public final byte kind;
    public final StatusEntry data;

    public StatusTextComposable(StatusEntry data, byte kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        boolean shouldCompose;
        // Always true, so shouldCompose simply follows the result of shouldRender.
        boolean enabled = true;
        if (kind != (byte)0) {
            composer = (Composer)arg1;
            // arg2 holds the changed bits: bit 0 is passed on, and low two bits equal to 2 tell
            // shouldRender it may skip; for example, arg2 of 2 passes 0 and false.
            if (composer.shouldRender(((Integer)arg2).intValue() & 1, (((Integer)arg2).intValue() & 3) != 2)) {
                ImageComposables.drawVector(StatusFormatter.iconFor(this.data.type), null, null, 0L, composer, 48, 12);
            } else {
                composer.skipGroup();
            }
        } else {
            composer = (Composer)arg1;
            if (composer.shouldRender(((Integer)arg2).intValue() & 1, (((Integer)arg2).intValue() & 3) != 2)) {
                shouldCompose = enabled;
            } else {
                shouldCompose = false;
            }

            if (shouldCompose) {
                composer.beginGroup(1115704828);
                String value = this.data.text;
                if (StringRemovers.isBlank(value)) {
                    value = StatusFormatter.defaultText((Context)composer.readLocal(ConfigurationKey.context), this.data);
                }

                // The group wraps only the text lookup, so the text call comes after it, outside
                // the group.
                composer.closeGroup(false);
                PanelBuilder.text(value, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipGroup();
            }
        }

        return UnitMarker.INSTANCE;
    }
}
