/*
 * Maps a key-type byte, fixed at construction, to a primitive factory call. getPrimitive switches
 * on that byte and hands the holder to one of seven static creators, and any
 * GeneralSecurityException they throw propagates to the caller.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTypeDispatcher implements PrimitiveFactory {
    public final byte keyType;

    public KeyTypeDispatcher(byte keyType) {
        this.keyType = keyType;
    }

    @Override
    public final CryptoPrimitive getPrimitive(KeysetPrimitive holder) throws GeneralSecurityException {
        switch (keyType) {
            case 0:
                return EcdsaKeyParser.getPrimitive(holder);
            case 1:
                return ActionExecutor.unwrap(holder);
            case 2:
                return ContextUtils.createPrimitive(holder);
            case 3:
                return EffectUtils.createPrimitive(holder);
            case 4:
                return ContextUtils.createAlternatePrimitive(holder);
            case 5:
                return Equality.createPrimitive(holder);
            // The byte is signed, so negative codes and 6 to 127 all land here; for example, 7
            // routes to ActionExecutor.createPrimitive.
            default:
                return ActionExecutor.createPrimitive(holder);
        }
    }
}
