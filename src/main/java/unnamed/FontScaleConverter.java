/*
 * Converts between sp and dp by looking up a value in one of two parallel tables and interpolating
 * into the other table; the same arrays serve both directions with their roles swapped. Equality,
 * hashing and text form go by the contents of the arrays.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FontScaleLookup {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        super();
        // Both tables must be non-empty and of equal length, since each index pairs an sp entry
        // with its dp entry.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            ProtoSerialization.fail("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convertDpToSp(float dp) {
        return ListFactory.lookupAndInterpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float sp) {
        return ListFactory.lookupAndInterpolate(sp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FontScaleConverter)) {
            return false;
        }
        var that = (FontScaleConverter)other;
        return Arrays.equals(this.fromSpValues, that.fromSpValues) && Arrays.equals(this.toDpValues, that.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Combines the two content hashes as 31 times the sp hash plus the dp hash.
        return Arrays.hashCode(this.fromSpValues) * 31 + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public final String toString() {
        String fromSp = Arrays.toString(this.fromSpValues);
        String toDp = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + "}";
    }
}
