package unnamed;

import kotlin.Unit;

/**
 * A settings item's semantics (declared nowhere; written from ComposeUtils.SettingsItem, kind 7): the row's own
 * semantics are cleared and set to its test tag and its description, so the row reads as one element; the click
 * stays the row's clickable one.
 */
public final class ItemSemantics implements Logger2 {
    public final String tag;
    public final String description;
    public final Clock onClick;
    public final byte kind;

    public ItemSemantics(String tag, String description, Clock onClick, byte kind) {
        this.tag = tag;
        this.description = description;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsHelper.setTag(receiver, this.tag);
        SemanticsHelper.setDescription(receiver, this.description);
        return Unit.INSTANCE;
    }
}
