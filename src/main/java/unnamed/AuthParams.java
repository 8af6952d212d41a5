/*
 * Holds an immutable day, audience and bit count that are compared by value. equals requires all
 * three to match, comparing audience through je5.A. hashCode adds Long.hashCode(day) to a
 * Utils-combined hash of bits and audience.
 */
package unnamed;

public final class AuthParams implements ParamSet {
    public final long day;
    public final String audience;
    public final int bits;

    public AuthParams(long day, String audience, int bits) {
        // getClass throws NullPointerException for a null audience, so every instance has a
        // non-null audience and hashCode calls audience.hashCode without a null check.
        audience.getClass();
        this.audience = audience;
        this.bits = bits;
        this.day = day;
    }

    public final String getAudience() {
        return this.audience;
    }

    public final int getBits() {
        return this.bits;
    }

    public final long getDay() {
        return this.day;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthParams)) {
            return false;
        }
        AuthParams other = (AuthParams) obj;
        if (!je5.A(this.audience, other.audience) || this.bits != other.bits || this.day != other.day) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.day) + Utils.hashCombine3(this.bits, this.audience.hashCode() * 31, 31);
    }

    public final String toString() {
        // Hands the pieces of a Params(aud=…, bits=…, day=…) string to Strings.startWithInt and
        // Utils.finishWithLong.
        return Utils.finishWithLong(this.day, ")", Strings.startWithInt(this.bits, "Params(aud=", this.audience, ", bits=", ", day="));
    }
}
