/*
 * A composable text lambda for a mesh match. Kind 0 renders the title string resource and any
 * other kind renders the body resource. Both place the match name into the string and draw it with
 * PanelBuilder.text, or skip the group when the composer declines to render.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeshMatchMessage implements Function2 {
    public final byte kind;
    public final MatchInfo match;

    public MeshMatchMessage(MatchInfo matchInfo, byte b) {
        this.kind = b;
        this.match = matchInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = UnitResult.INSTANCE;
        boolean z = false;
        MatchInfo matchInfo = this.match;
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The composer receives the low bit of the flags and whether bits 0–1 differ from
                // 2. Flags 2 give (0, false); flags 3 give (1, true).
                if (composer.shouldRender(iIntValue & 1, (iIntValue & 3) != 2 ? true : z)) {
                    String strK = StringResources.getString(R.string.chat_mesh_match_title, new Object[]{matchInfo.name}, composer);
                    long j = 0;
                    PanelBuilder.text(strK, null, j, null, j, null, null, null, j, null, j, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    // When rendering is declined, the group is skipped instead of drawn.
                    composer.skipGroup();
                    break;
                }
            // Every kind except 0 reaches this branch, so kinds 1, 2 and -1 all render the body
            // text.
            default:
                UiComposer composer2 = (UiComposer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldRender(iIntValue2 & 1, (iIntValue2 & 3) != 2 ? true : z)) {
                    String strK2 = StringResources.getString(R.string.chat_mesh_match_body, new Object[]{matchInfo.name}, composer2);
                    long j2 = 0;
                    PanelBuilder.text(strK2, null, j2, null, j2, null, null, null, j2, null, j2, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    break;
                } else {
                    composer2.skipGroup();
                    break;
                }
        }
        return unit;
    }
}
