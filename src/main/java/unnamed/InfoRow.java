package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A row of a list that names one thing (its body stands nowhere in this version; written from its caller, the share
 * route's chat picker, ChatListKt): the title, the subtitle under it where there is one, and a tap that runs onClick
 * where one is given; the modifier (its test tag) is the row's. Guess: no icon and no divider.
 */
public final class InfoRow {
    private InfoRow() {
    }

    public static void show(Object title, Object subtitle, Object onClick, Object modifier, Object composer) {
        Object base = modifier != null ? modifier : ab7.s;
        Object row = onClick == null ? base : ClickModifiers.clickable(base, true, null, null, onClick, 14);
        Function2<Object, Object, Object> content = (c, changed) -> {
            SectionTitle.text(String.valueOf(title), null, null, 0L, c);
            if (subtitle != null) SectionTitle.text(subtitle.toString(), null, null, 0L, c);
            return Unit.INSTANCE;
        };
        l52.c(row, content, composer, 0, 0);
    }

    /**
     * A name over its detail line (the mention popup's rows, MentionsContent; KindedInvoker's restart): the title in
     * the given style, the subtitle in the given colour where there is one, the modifier tagged where a tag is given.
     * Guess: the other slots (a shape, two counts) set lines and overflow, which nothing here draws.
     */
    public static void titled(Object title, Object subtitle, Object modifier, Object style, Object color, Object tag,
            Object composer) {
        Object base = modifier != null ? modifier : ab7.s;
        Object lines = tag == null ? base : ft2.D0(base, tag);
        Function2<Object, Object, Object> content = (c, changed) -> {
            SectionTitle.text(String.valueOf(title), null, style, 0L, c);
            if (subtitle != null) SectionTitle.text(subtitle.toString(), null, null, color instanceof Long ? (Long) color : 0L, c);
            return Unit.INSTANCE;
        };
        l52.c(lines, content, composer, 0, 0);
    }
}
