package unnamed;

import app.valtalio.knit.mesh.protocol.StyleSpans;

/**
 * The formatting menu's clear entry (ProxyCallback kind 11 creates it with kind 22): drops every style inside the
 * selected text, as kind 15 of ActionFunction toggles one, and closes the menu. Guess: only kind 22 is created in
 * this version, so it is the only behaviour.
 */
public final class SpanClearer implements Logger2 {
    public final ConversationStore store;
    public final byte kind;

    public SpanClearer(ConversationStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object accept(Object arg) {
        EditSession session = (EditSession) arg;
        long selection = this.store.currentValue().selection;
        if (!RangeLong.isCollapsed(selection)) {
            TextEditBuffer buffer = this.store.beginEdit();
            try {
                EffectUtils.setContent(buffer, StyleSpans.INSTANCE.clear(EffectUtils.contentOf(buffer), RangeLong.min(selection), RangeLong.max(selection)));
                this.store.commit(buffer);
            } finally {
                this.store.endEdit();
            }
        }
        session.close();
        return UnitMarker.INSTANCE;
    }
}
