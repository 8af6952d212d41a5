/*
 * A two-argument function object that captures every argument of one
 * ChatAttachmentViews.ChatMeshMessage call and repeats that call when invoked with a composer and
 * an Integer. The constructor copies twenty-four values and four int words into final fields.
 * invoke casts the composer, expands three of the int words with ComposeUtilsKt.expandBits, and
 * passes the fourth word, mask, through unchanged. Each invoke returns Unit.INSTANCE, so repeated
 * invocations emit the same message with the same captured callbacks and content.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionCall implements Function2 {
    public final Envelope scope;
    public final long timestamp;
    public final boolean isEnabled;
    public final Modifier3 modifier;
    public final String label;
    public final Map extras;
    public final boolean isInteractive;
    public final Callback3 onPrimaryClick;
    public final ContentStore onSecondaryClick;
    public final Callback3 onTertiaryClick;
    public final Function2 content;
    public final List items;
    public final Callback3 onQuaternaryClick;
    public final Callback3 onQuinaryClick;
    public final Callback3 onSenaryClick;
    public final Callback3 onSeptenaryClick;
    public final Callback3 onOctonaryClick;
    public final Callback3 onNonaryClick;
    public final Callback3 onDenaryClick;
    public final Callback3 onUndenaryClick;
    public final Function2 trailingContent;
    public final UiSettings typography;
    public final Function2 leadingContent;
    public final Function2 headerContent;
    /**
     * First change-flag word; invoke sets its bit 0 before expanding it.
     */
    public final int changedFlags;

    /**
     * Second change-flag word, expanded exactly as stored.
     */
    public final int changedFlags2;
    /**
     * Narrowed to a byte, so only the low 8 bits survive; flagsWord is what is expanded.
     */
    public final byte flags;
    /**
     * Full third change-flag word, kept whole so that bits above bit 7 reach expansion.
     */
    private final int flagsWord;
    /**
     * Passed to ChatMeshMessage without expansion.
     */
    public final int mask;

    /**
     * Each argument lands in the field of the same position. The third int is stored twice, and
     * invoke reads only the int copy.
     */
    public CompositionCall(Envelope scope, long timestamp, boolean isEnabled, Modifier3 modifier, String label,
                           Map extras, boolean isInteractive, Callback3 onPrimaryClick, ContentStore onSecondaryClick,
                           Callback3 onTertiaryClick, Function2 content, List items,
                           Callback3 onQuaternaryClick, Callback3 onQuinaryClick, Callback3 onSenaryClick,
                           Callback3 onSeptenaryClick, Callback3 onOctonaryClick, Callback3 onNonaryClick,
                           Callback3 onDenaryClick, Callback3 onUndenaryClick, Function2 trailingContent,
                           UiSettings typography, Function2 leadingContent, Function2 headerContent,
                           int changedFlags, int changedFlags2, int flags, int mask) {
        this.scope = scope;
        this.timestamp = timestamp;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.label = label;
        this.extras = extras;
        this.isInteractive = isInteractive;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.content = content;
        this.items = items;
        this.onQuaternaryClick = onQuaternaryClick;
        this.onQuinaryClick = onQuinaryClick;
        this.onSenaryClick = onSenaryClick;
        this.onSeptenaryClick = onSeptenaryClick;
        this.onOctonaryClick = onOctonaryClick;
        this.onNonaryClick = onNonaryClick;
        this.onDenaryClick = onDenaryClick;
        this.onUndenaryClick = onUndenaryClick;
        this.trailingContent = trailingContent;
        this.typography = typography;
        this.leadingContent = leadingContent;
        this.headerContent = headerContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = (byte) flags;
        this.flagsWord = flags;
        this.mask = mask;
    }

    /**
     * The second argument must be an Integer, or the cast throws ClassCastException; its value is
     * not otherwise used, and the captured flag words are used instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();

        // OR-ing in 1 forces bit 0 on whatever changedFlags holds; for example, 4 becomes 5 before
        // expansion.
        int i = ComposeUtilsKt.expandBits(this.changedFlags | 1);
        int i1 = ComposeUtilsKt.expandBits(this.changedFlags2);
        int i2 = ComposeUtilsKt.expandBits(this.flagsWord);

        // Argument order matters: the composer goes after the captured values and before the three
        // expanded words, and mask comes last.
        ChatAttachmentViews.ChatMeshMessage(this.scope, this.timestamp, this.isEnabled, this.modifier,
                this.label, this.extras, this.isInteractive, this.onPrimaryClick,
                this.onSecondaryClick, this.onTertiaryClick, this.content, this.items,
                this.onQuaternaryClick, this.onQuinaryClick, this.onSenaryClick,
                this.onSeptenaryClick, this.onOctonaryClick, this.onNonaryClick,
                this.onDenaryClick, this.onUndenaryClick, this.trailingContent,
                this.typography, this.leadingContent, this.headerContent, c,
                i, i1, i2, this.mask);

        return Unit.INSTANCE;
    }
}
