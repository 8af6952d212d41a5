package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The relay tickets card's content: each collected (label, text) row as a setting row, then, when the relay reports
 * free uploads, their switch (onCall takes the new value), and, when this device holds a key account there, the move
 * section (handler moves the key here). Both sections are tagged by the relay key's hex, as the invite link names it.
 */
public final class TicketRowsLambda implements Function3 {
    public final List rows;
    public final RelayItem relay;
    public final Clock handler;
    public final ClickAction onCall;

    public TicketRowsLambda(List rows, RelayItem relay, Clock handler, ClickAction onCall) {
        this.rows = rows;
        this.relay = relay;
        this.handler = handler;
        this.onCall = onCall;
    }

    @Override
    public final Object invoke(Object scope, Object second, Object third) {
        UiComposer composer = (UiComposer) second;
        int changed = (Integer) third;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            for (Object item : this.rows) {
                Pair2 row = (Pair2) item;
                MediaUiUtils.LoraSettingRow((String) row.first, (String) row.second, null, null, null, composer, 0, 28);
            }
            String hashHex = WebSocketUrlNormalizer.toHex(this.relay.key);
            if (this.relay.ticketDetails != null) {
                RelayComposeHelpers.freeUploadsSection(hashHex, (ChatDraft) this.relay.ticketDetails, this.onCall, composer, 0);
            }
            if (this.relay.account != null) {
                RelayComposeHelpers.relayMoveSection(hashHex, this.relay.account, this.handler, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
