package unnamed;

import kotlin.Unit;

/**
 * A menu item's click (ComposableBodyLambda kind 8, the image viewer's delete; kind 6 here): the menu closes (its
 * state goes false) and the item's action runs. Written from its one caller; closing first is a guess.
 */
public final class WeakLambda implements fe4 {
    public final fe4 onClick;
    public final mg7 menuState;
    public final byte kind;

    public WeakLambda(fe4 onClick, mg7 menuState, byte kind) {
        this.onClick = onClick;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.menuState.setValue(Boolean.FALSE);
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
