package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The field log's list (RelaysSectionContent kind 0, FieldLogScreen.FieldLogContent): kind 0 is the list's content
 * on its LazyListScope (LazyItems); it adds the intro, the switch, the size with the share, share-in-chat and clear
 * buttons, one row a log line, and the "more" or empty notice (LogEmptyStateComposable). The other kinds are those
 * rows' bodies. Written from its one caller and the field log composables beside it; the rows and their order are a
 * guess.
 */
public final class LazyListContent implements ClickAction, Function3, Function4 {
    public final byte kind;
    public final FieldLogState model;
    public final he4 action;
    public final String text;
    public final Clock onShare;
    public final Clock onSendInChat;
    public final MutableState2 clearConfirm;

    public LazyListContent(FieldLogState model, he4 action, String text, Clock onShare, Clock onSendInChat, MutableState2 clearConfirm) {
        this(model, action, text, onShare, onSendInChat, clearConfirm, (byte) 0);
    }

    LazyListContent(FieldLogState model, he4 action, String text, Clock onShare, Clock onSendInChat, MutableState2 clearConfirm, byte kind) {
        this.kind = kind;
        this.model = model;
        this.action = action;
        this.text = text;
        this.onShare = onShare;
        this.onSendInChat = onSendInChat;
        this.clearConfirm = clearConfirm;
    }

    private LazyListContent row(byte kind) {
        return new LazyListContent(model, action, text, onShare, onSendInChat, clearConfirm, kind);
    }

    @Override
    public final Object apply(Object obj) {
        LazyItems list = (LazyItems) obj;
        list.item("intro", null, row((byte) 1));
        list.item("switch", null, row((byte) 2));
        list.item("actions", null, row((byte) 3));
        list.items(model.lines.size(), null, null, row((byte) 4));
        if (model.moreCount > 0) {
            list.item("more", null, new LogEmptyStateComposable(model, (byte) 0));
        }
        if (model.lines.isEmpty()) {
            list.item("empty", null, new LogEmptyStateComposable(model, (byte) 1));
        }
        return Unit.INSTANCE;
    }

    /** Rows 1 to 3: the intro, the switch, and the size with the three buttons. */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        cg4 c = (cg4) composer;
        switch (kind) {
            case 1:
                FieldLogScreen.FieldLogIntro(0, c);
                break;
            case 2:
                FieldLogScreen.FieldLogSwitch(model.enabled, action, c, 0);
                break;
            default: {
                EmptyModifier base = EmptyModifier.INSTANCE;
                PanelBuilder.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                Buttons.tonalButton(onShare, SizeModifiers.fillWidth(base, 1.0F), false, null, null, null, null,
                        ButtonLabels.SHARE_FILE, c, 0x30000030, 508);
                Buttons.tonalButton(onSendInChat, SizeModifiers.fillWidth(base, 1.0F), false, null, null, null, null,
                        ButtonLabels.SHARE_IN_CHAT, c, 0x30000030, 508);
                MutableState2 confirm = clearConfirm;
                Clock onClear = new Clock() {
                    @Override
                    public Object invoke() {
                        confirm.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                };
                Buttons.tonalButton(onClear, SizeModifiers.fillWidth(base, 1.0F), false, null, null, null, null,
                        TranslationBannerLambda.label(R.string.field_log_clear_confirm), c, 0x30000030, 508);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** Row 4: one log line. */
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        String line = model.lines.get((Integer) index);
        PanelBuilder.Text(line, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (cg4) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
