/*
 * A map key wrapping a reflective Method together with a modifier byte. Equality and hash code use
 * only the modifiers and the method name, so overloads with the same name and modifiers count as
 * equal.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final byte modifiers;
    public final Method method;

    public MethodKey(int i, Method method) {
        // The int is narrowed to a byte. The constructor also makes the method accessible as a
        // side effect.
        this.modifiers = (byte) i;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MethodKey) && this.modifiers == ((MethodKey) obj).modifiers && this.method.getName().equals(((MethodKey) obj).method.getName());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.method.getName().hashCode() + (this.modifiers * 31);
    }
}
