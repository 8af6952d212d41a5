package unnamed;

import kotlin.Unit;

/**
 * The search field's placeholder (declared nowhere; written from ComposeUtils.SearchBar, kind 19): the placeholder
 * text as the field shows it while empty.
 */
public final class PlaceholderText implements BinaryFunction {
    public final String placeholder;
    public final byte kind;

    public PlaceholderText(String placeholder, byte kind) {
        this.placeholder = placeholder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Texts.text(this.placeholder, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
