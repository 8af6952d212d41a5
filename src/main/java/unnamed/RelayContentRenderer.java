/*
 * Composable content lambda for relay items, where kind picks one of four pieces of UI. Kinds 0
 * and 2 draw a 20-unit remove or share icon whose description includes the relay name. Kind 1
 * shows the relay name as an action button. Any other kind shows a join title built around the
 * commons title string.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RelayContentRenderer implements Function2 {
    public final byte kind;
    public final RelayInfo relay;

    public RelayContentRenderer(RelayInfo relayInfo, byte b) {
        this.kind = b;
        this.relay = relayInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String h;
        String m;
        ComposeContext composer;
        int intValue;
        switch (this.kind) {
            case 0:
                composer = (ComposeContext) obj;
                intValue = (Integer) obj2;
                // The int argument carries change flags: its low bit, and whether its low two bits
                // differ from 2, decide whether content is emitted. For example, 2 passes (0,
                // false) and 3 passes (1, true). When shouldRender declines, skipRemaining skips
                // the group instead.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    h = this.relay.name;
                    PlaceholderUtils.Placeholder(ClipboardHelper.removeIcon(), StringResources.format(R.string.relays_remove_desc, new Object[]{h}, composer), SizeModifiers.size(ComposeTheme.DEFAULT, 20.0f), 0L, composer, 384, 8);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (ComposeContext) obj;
                intValue = (Integer) obj2;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    h = this.relay.name;
                    ActionButton.show(h, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            case 2:
                composer = (ComposeContext) obj;
                intValue = (Integer) obj2;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    h = this.relay.name;
                    PlaceholderUtils.Placeholder(ActivityWindow.shareIcon(), StringResources.format(R.string.relays_invite_share_desc, new Object[]{h}, composer), SizeModifiers.size(ComposeTheme.DEFAULT, 20.0f), 0L, composer, 384, 8);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2, including negative values, lands here.
            default:
                composer = (ComposeContext) obj;
                intValue = (Integer) obj2;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // Resolves the commons title first so it can be inserted into the join-title
                    // format.
                    m = StringHelpers.groupedStringResource(composer, -2102818699, R.string.commons_title, composer, false);
                    h = StringResources.format(R.string.relays_commons_join_title, new Object[]{m}, composer);
                    ActionButton.show(h, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return Unit.INSTANCE;
        }
    }
}
