package unnamed;

import app.valtalio.knit.mesh.protocol.Mention;

import java.util.List;

/**
 * A click on a row of the chat input's mention list (MentionsContent). Kind 3 is the "@everyone" row: the typed
 * mention becomes "@everyone " and the row's list (one "everyone" Mention per member) goes to the callback. Kind 4
 * is one candidate's row: the typed mention becomes "@name " and that candidate's Mention goes to the callback.
 * Nothing happens while no mention is being typed; the query is cleared after the callback has it.
 */
public final class MentionLambda implements fe4 {
    public final BooleanState queryState;
    public final Object target;
    public final ConversationStore textState;
    public final ClickAction onMention;
    public final byte kind;

    public MentionLambda(BooleanState queryState, Object target, ConversationStore textState, ClickAction onMention, byte kind) {
        this.queryState = queryState;
        this.target = target;
        this.textState = textState;
        this.onMention = onMention;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MentionQuery query = (MentionQuery) this.queryState.getValue();
        if (query != null) {
            Object picked;
            String name;
            if (this.kind == 3) {
                picked = (List) this.target;
                name = "everyone";
            } else {
                MentionCandidate candidate = (MentionCandidate) this.target;
                name = candidate.displayName;
                picked = new Mention(candidate.nodeId, name);
            }
            // The typed range (from "@" to the end of the text) is replaced by "@name ", so the
            // cursor lands after the trailing space.
            String text = this.textState.currentValue().text.toString();
            this.textState.setTextAndPlaceCursorAtEnd(text.substring(0, query.start) + "@" + name + " " + text.substring(query.end));
            this.onMention.invoke(picked);
            this.queryState.setValue(null);
        }
        return UnitMarker.INSTANCE;
    }
}
