/*
 * Outcome that carries one non-null value; equality and hash follow that value, but toString
 * prints only "Claim" and never the value.
 */
package unnamed;

public final class Claim implements Outcome {

    public final Object value;

    public Claim(Object value) {
        // getClass() throws NullPointerException for a null argument, so value is never null.
        value.getClass();
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Claim)) {
            return false;
        }
        Claim Claim2 = (Claim) obj;
        return Equality.areEqual(value, Claim2.value);
    }

    public final int hashCode() {
        return value.hashCode();
    }

    public final String toString() {
        return "Claim";
    }

    public final Object getValue() {
        return value;
    }
}
