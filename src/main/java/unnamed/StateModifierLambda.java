package unnamed;

/**
 * The send button's layer block (ChatInputBar, kind 1; the other version's PressScaleLambda): the button shrinks a
 * little while it is pressed. Guess: to 90%.
 */
public final class StateModifierLambda implements Logger2 {

    public final jfa pressed;
    public final byte kind;

    public StateModifierLambda(jfa pressed, byte kind) {
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        float scale = (Boolean) this.pressed.getValue() ? 0.9F : 1.0F;
        Painter3 scope = (Painter3) layer;
        scope.setScaleX(scale);
        scope.setScaleY(scale);
        return UnitMarker.INSTANCE;
    }
}
