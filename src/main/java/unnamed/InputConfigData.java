/*
 * Immutable triple of width, height and format, with field-wise equality, a hash combined from all
 * three fields, and a toString that lists them.
 */
package unnamed;

public final class InputConfigData {
    public final int width;
    public final int height;
    public final int format;

    public InputConfigData(int i, int i2, int i3) {
        this.width = i;
        this.height = i2;
        this.format = i3;
    }

    /**
     * Equal only when width, height and format all match; objects of any other class are never
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InputConfigData)) return false;
        InputConfigData inputConfigData = (InputConfigData) obj;
        if (this.width != inputConfigData.width) return false;
        if (this.height != inputConfigData.height) return false;
        if (this.format != inputConfigData.format) return false;
        return true;
    }

    public final int hashCode() {
        // The width hash times 31 and the height are passed through StringFormat.combine, and
        // format's hash is added to the result. Only the three fields feed in, so triples that are
        // equal always produce equal hashes.
        return Integer.hashCode(this.format) + StringFormat.combine(
            this.height, Integer.hashCode(this.width) * 31, 31);
    }

    public final String toString() {
        int width = this.width;
        int height = this.height;
        int format = this.format;
        StringBuilder sb = new StringBuilder("InputConfigData(width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", format=");
        sb.append(format);
        sb.append(")");
        return sb.toString();
    }
}
