package unnamed;

/**
 * The default of a message row's author glyph slot (ChatMessageRow's authorGlyph where the caller gives none): draws
 * nothing.
 */
public final class NoOpGlyphHandler implements BinaryFunction {
    public static final NoOpGlyphHandler INSTANCE = new NoOpGlyphHandler();

    @Override
    public final Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
