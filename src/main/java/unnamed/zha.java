/*
 * Wraps one string annotation value and is equal and hashed by that string. The static factory a
 * builds the same instance as the constructor, and a null value makes equals and hashCode throw.
 */
package unnamed;

public final class zha implements ParagraphStyleBase {
    public final String a;

    public zha(String a) {
        this.a = a;
    }

    public final String b() {
        return this.a;
    }

    public boolean equals(Object other) {
        return other instanceof zha && this.a.equals(((zha) other).a);
    }

    public int hashCode() {
        return this.a.hashCode();
    }

    public String toString() {
        return "StringAnnotation(value=" + this.a + ")";
    }

    public static final zha a(String s) {
        return new zha(s);
    }
}
