package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composables of the app whose bodies stand nowhere in this version and whose only callers are restart lambdas that no
 * file creates (SettingsSwitchAction, LayoutCallWrapper, TextDrawOp, LinkCardInvoker, DelegatingInvoker,
 * ScopeCommitAction, TextConfig, TurnTask, TaggedLambda2 kind 7, TextContent2): no job reaches them. Each is the
 * plainest body that shows what its restart hands it; every one is a guess from the names of those fields.
 */
public final class UncalledComposables {
    private UncalledComposables() {
    }

    /** A composable of a modifier alone (AlignmentFactory.render, SecondaryContent.render, CachedIcons.render's six). */
    public static void box(Object modifier, Object composer) {
        AlignmentFactory.box(modifier != null ? modifier : ab7.s, composer, 0);
    }

    /** A label over the content it wraps (CachedIcons.render's eleven, TextDrawOp). */
    public static void labelled(Object label, Object inner, Object composer) {
        l52.c(ab7.s, (Function2<Object, Object, Object>) (c, changed) -> {
            if (label != null) SectionTitle.text(label.toString(), null, null, 0L, c);
            if (inner != null) ((Function2) inner).invoke(c, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** A link's card (CardDispatcher.render): its title and description, a tap opens it, Dismiss removes it where it may. */
    public static void linkCard(Object title, Object description, boolean canRemove, Object onRemove, Object onTap,
            Object composer) {
        Object card = onTap == null ? ab7.s : ClickModifiers.clickable(ab7.s, true, null, null, onTap, 14);
        l52.c(card, (Function2<Object, Object, Object>) (c, changed) -> {
            if (title != null) SectionTitle.text(title.toString(), null, null, 0L, c);
            if (description != null) SectionTitle.text(description.toString(), null, null, 0L, c);
            if (canRemove && onRemove != null) CameraPermissionGate.button(onRemove, R.string.action_dismiss, c);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** A row to choose (ComposeHelper.render): title and subtitle; a tap hands the choice its new state. */
    public static void choiceRow(Object title, Object subtitle, boolean enabled, Object onClick, Object modifier,
            boolean selected, Object composer) {
        Object base = modifier != null ? modifier : ab7.s;
        Object row = onClick == null ? base : ClickModifiers.clickable(base, enabled, null, null,
                (kotlin.jvm.functions.Function0<Object>) () -> ((kotlin.jvm.functions.Function1) onClick).invoke(!selected), 14);
        l52.c(row, (Function2<Object, Object, Object>) (c, changed) -> {
            if (title != null) SectionTitle.text(title.toString(), null, null, 0L, c);
            if (subtitle != null) SectionTitle.text(subtitle.toString(), null, null, 0L, c);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** A line of text in the given style (ComposeLayoutHelper.render: a hash's hex). */
    public static void line(Object text, Object style, Object composer) {
        if (text != null) SectionTitle.text(text.toString(), null, style, 0L, composer);
    }

    /** A labelled entry (Delay2.render): name, label and hint, tagged, a tap runs onClick while enabled. */
    public static void entry(Object name, Object label, Object hint, Object modifier, Object style, Object onClick, Object tag,
            boolean enabled, Object composer) {
        Object base = modifier != null ? modifier : ab7.s;
        if (tag != null) base = ft2.D0(base, tag);
        Object row = onClick == null ? base : ClickModifiers.clickable(base, enabled, null, null, onClick, 14);
        l52.c(row, (Function2<Object, Object, Object>) (c, changed) -> {
            for (Object t : new Object[] {name, label, hint}) {
                if (t != null) SectionTitle.text(t.toString(), null, t == name ? style : null, 0L, c);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /**
     * A bar of slots (Ranges.render: navigation icon, title, actions, search, ...): each slot given, in order; with none,
     * an empty column (SectionViews.Section, whose SectionModel holds no member to show).
     */
    public static void slots(Object composer, Object... slots) {
        l52.c(ab7.s, (Function2<Object, Object, Object>) (c, changed) -> {
            for (Object slot : slots) {
                if (slot instanceof ComposableLambda2) ((ComposableLambda2) slot).invoke(c, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** A text at the given size in sp (ComposeLayoutHelper.sizedText). */
    public static void sizedText(float size, Object text, Object composer) {
        TextComposables.Text(String.valueOf(text), null, 0L, null, nv8.k(size), null, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131064);
    }
}
