/*
 * TextAnnotation carrying one string. Equality and the hash depend only on that string, and of()
 * is a plain factory.
 */
package unnamed;

public final class StringAnnotation implements TextAnnotation {
    public final String value;

    public StringAnnotation(String value) {
        super();
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public static StringAnnotation of(String value) {
        return new StringAnnotation(value);
    }

    public boolean equals(Object other) {
        // Any other type, or null, compares unequal.
        if(other instanceof StringAnnotation) {
            String otherValue = ((StringAnnotation)other).value;
            if(this.value.equals(otherValue)) {
                return true;
            }
        }

        return false;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return Texts.concat("StringAnnotation(value=", this.value, ")");
    }
}
