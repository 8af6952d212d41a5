package unnamed;

import kotlin.Unit;

/**
 * The search bar's focus effect (declared nowhere; written from ComposeUtils.SearchBar, kind 26, a LaunchedEffect
 * keyed on Unit): it asks for focus on the field's FocusRequester and shows the software keyboard, once while the
 * bar is told to take focus. It never suspends.
 */
public final class FocusEffect implements BinaryFunction {
    public final FocusRequester focusRequester;
    public final KeyboardController keyboard;
    public final Object continuation;
    public final byte kind;

    public FocusEffect(FocusRequester focusRequester, KeyboardController keyboard, Object continuation, byte kind) {
        this.focusRequester = focusRequester;
        this.keyboard = keyboard;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FocusRequester.requestFocus(this.focusRequester);
        // No keyboard controller is provided outside a window; the focus request stands alone then.
        if (this.keyboard != null) {
            this.keyboard.show();
        }
        return Unit.INSTANCE;
    }
}
