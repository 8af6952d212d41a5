/*
 * Renders one Text composable from a stored string, with kind choosing the content. Kinds 0 and 1
 * show the string as is; any other kind formats it into the chat_video_long_body string resource.
 * Each branch calls skipToGroupEnd when shouldExecute declines.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;

public final class StringComposable implements BinaryFunction {
    public final byte kind;
    public final String text;

    public StringComposable(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unitMarker = UnitMarker.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // E.g. changed 6 passes (0, false), changed 3 passes (1, false) and changed 0
                // passes (0, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    PanelBuilder.Text(this.text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitMarker;
            // Case 1 does exactly what case 0 does.
            case 1:
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    PanelBuilder.Text(this.text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitMarker;
            default:
                Composer composer3 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The stored text is the only format argument of the resource string.
                    PanelBuilder.Text(StringResources.get(R.string.chat_video_long_body, new Object[]{this.text}, composer3), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitMarker;
        }
    }
}
