/*
 * Builds one static key when the class loads, and resolves a LookupValue by having the given
 * Composer consume that key.
 */
package unnamed;

public abstract class KeyedLookup {

    public static final ProviderWrapper key;

    static {
        CryptoFactory cf = BaseNode.cryptoFactory;
        ValueFactory factory = new ValueFactory(cf, (byte)8);
        key = new ProviderWrapper(factory);
    }

    public static LookupValue resolve(Composer composer) {
        return (LookupValue)composer.consume(key);
    }
}
