package unnamed;

import kotlin.Unit;

/**
 * The search field's trailing clear button (declared nowhere; written from ComposeUtils.SearchBar, kind 2): an icon
 * button that runs onClear. Kind 3 is its content: no clear icon is in the tree, so the button shows its word
 * (search_clear) in the icon's place. Kind 4 is the reply quote's close button content (chat_reply_cancel).
 */
public final class ClearIconContent implements BinaryFunction {
    public final Clock onClear;
    public final byte kind;

    public ClearIconContent(Clock onClear, byte kind) {
        this.onClear = onClear;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (this.kind == 3) {
            Texts.text(StringResources.stringResource(app.valtalio.knit.R.string.search_clear, c), null, 0L, null, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            return Unit.INSTANCE;
        }
        if (this.kind == 4) {
            Texts.text(StringResources.stringResource(app.valtalio.knit.R.string.chat_reply_cancel, c), null, 0L, null, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            return Unit.INSTANCE;
        }
        ComposeWidgets.iconButton(this.onClear, ComposeKt.testTag(EmptyModifier.INSTANCE, "search_clear"), true, null,
                null, Layouts.rememberLambda(-1982879093, new ClearIconContent(null, (byte) 3), c), c, 0, 0);
        return Unit.INSTANCE;
    }
}
