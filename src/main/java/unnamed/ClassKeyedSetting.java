/*
 * Passes name, class and type unchanged to the KeyTypeInfo constructor.
 */
package unnamed;

public final class ClassKeyedSetting extends KeyTypeInfo {
    public ClassKeyedSetting(String str, Class cls, ad3 type) {
        super(str, cls, type);
    }
}
