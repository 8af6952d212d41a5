/*
 * Maps a token kind to a color token from a Scheme. Some kinds return a scheme slot directly, and
 * others derive a variant through TokenBuilder.build. resolveFrom gets the current Scheme by
 * having the composer consume the static resolver, then delegates to resolve.
 */
package unnamed;

public abstract class TokenResolver {
    public static final ValueWrapperFactory resolver;

    static {
        // Built once in the static initializer and reused by every resolveFrom call.
        ValueWrapperFactory valueWrapperFactory = new ValueWrapperFactory(new StateFactory((byte) 0), (byte) 1);
        resolver = valueWrapperFactory;
    }

    public static final ColorToken resolve(Scheme scheme, TokenKind tokenKind) {
        // Dispatch is on ordinal position, so reordering TokenKind changes the results; e.g.
        // ordinal 3 yields secondary passed through wrapDefault.
        switch (tokenKind.ordinal()) {
            case 0:
                return scheme.primary;
            case 1:
                return scheme.secondary;
            case 2:
                return scheme.tertiary;
            case 3:
                return wrapDefault(scheme.secondary);
            case 4:
                return scheme.background;
            case 5:
                return wrapDefault(scheme.background);
            case 6:
                return Transparent.INSTANCE;
            case 7:
                return scheme.surface;
            case 8:
                // In each build call the last argument has bit k set exactly where the (k+1)th
                // middle argument is null. Here the nulls are second and third, giving 6.
                Fallback fallback = TypographyDefaults.fallbackStyle;
                return TokenBuilder.build(scheme.surface, fallback, null, null, fallback, 6);
            case 9:
                return scheme.outline;
            case 10:
                Fallback fallback2 = TypographyDefaults.fallbackStyle;
                return TokenBuilder.build(scheme.surface, null, fallback2, fallback2, null, 9);
            case 11:
                return wrapDefault(scheme.surface);
            case 12:
                return scheme.error;
            case 13:
                return ContextRunner2.INSTANCE;
            case 14:
                return scheme.onBackground;
            // Ordinals past 14 go to throwUnsupported; null is returned only if that call returns.
            default:
                ProtoSerialization.throwUnsupported();
                return null;
        }
    }

    public static final ColorToken resolveFrom(TokenKind tokenKind, Composer composer) {
        // The consumed value is cast to Scheme, so it throws if the resolver yields anything else.
        return resolve((Scheme) composer.consume(resolver), tokenKind);
    }

    public static TokenBuilder wrapDefault(TokenBuilder tokenBuilder) {
        Fallback fallback = TypographyDefaults.fallbackStyle;
        // Nulls in the first two middle positions give final argument 3, bits 0 and 1.
        return TokenBuilder.build(tokenBuilder, null, null, fallback, fallback, 3);
    }
}
