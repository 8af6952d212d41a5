/*
 * Chooses one of seven factory calls by the kind byte and returns the CryptoPrimitive it builds
 * from the registry.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ParserKind {

    public final byte kind;

    public ParserKind(byte b) {
        this.kind = b;
    }

    public final CryptoPrimitive parse(Registry registry) throws GeneralSecurityException {
        // Kinds 0 to 5 each have their own factory; any other byte, negatives included, goes to
        // executeDefault. A GeneralSecurityException from a factory reaches the caller.
        switch (kind) {
            case 0:
                return EcdsaKeyParser.create(registry);
            case 1:
                return ActionExecutor.execute(registry);
            case 2:
                return ContextUtils.wrap(registry);
            case 3:
                return Equality.createEquality(registry);
            case 4:
                return EffectUtils.createEffect(registry);
            case 5:
                return ContextUtils.wrapLegacy(registry);
            default:
                return ActionExecutor.executeDefault(registry);
        }
    }
}
