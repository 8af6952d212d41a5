package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class holds many small composable bodies; the byte passed at construction picks which body
 * invoke runs, so each kind value is a fixed identity that callers depend on.
 */
public final class ChatComposeLambda implements Function2 {
    /**
     * Read once per call to select a switch branch; values 0 to 28 have their own branch and every
     * other value falls through to the default branch.
     */
    public final byte kind;

    public ChatComposeLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch takes a Composer and a packed int of change flags, and always returns the
        // unit value, never null.
        byte kind = this.kind;
        ComposeTheme composeTheme = ComposeTheme.INSTANCE;
        Unit unit = UnitValue.INSTANCE;
        boolean z = false;
        // Branch order does not matter, but renumbering a case changes which content every
        // existing instance with that byte renders.
        // Kind 28 (ChatLambdas.removeIconContent) is the one a file of this version creates; kinds 0 to 27 and the
        // default wait in the piece ChatComposeLambda.2.java.
        switch (kind) {
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = (Integer) obj2;
                if ((intValue29 & 3) != 2) {
                    z = true;
                }
                if (composer29.shouldCompose(intValue29 & 1, z)) {
                    PlaceholderUtils.Placeholder(ButtonComposable.closeIcon(), StringResources.getString(R.string.chat_remove_attachment, composer29), SizeModifiers.size(Base.padding(composeTheme, 4.0f), 16.0f), 0L, composer29, 384, 8);
                    // Same close icon as branch 13, but the 16-unit size is applied after 4 units
                    // of padding.
                    break;
                } else {
                    composer29.skipGroup();
                    break;
                }
        }
        return unit;
    }
}
