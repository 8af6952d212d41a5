package unnamed;

public abstract class SharedModifiers {
    public static final Modifier2 sharedModifier;

    public static final Modifier2 getSharedModifier() {
        return sharedModifier;
    }

    static {
        final ScreenContentLambda4 firstContent = new ScreenContentLambda4((byte)0);
        final ComposeTheme instance = ComposeTheme.INSTANCE;
        // built but never stored
        Base.create(ClickableModifier.create(Objects2.combine(instance, firstContent), true, new KindedFunction((byte)1)), 10.0f, 0.0f, 2);
        sharedModifier = Base.create(ClickableModifier.create(Objects2.combine(instance, new ScreenContentLambda4((byte)1)), true, new KindedFunction((byte)2)), 0.0f, 10.0f, 1);
    }
}
