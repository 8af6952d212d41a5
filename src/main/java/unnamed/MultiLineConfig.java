/*
 * Holds the maximum line count of a multi-line setting, chosen once from one flag bit, with value
 * equality on that count.
 */
package unnamed;

public final class MultiLineConfig {
    public final int maxHeightInLines;

    /**
     * If the flags value has bit 2 set, there is no upper limit (Integer.MAX_VALUE); otherwise the
     * limit is 4. Example: flags 2 or 3 give MAX_VALUE, while flags 0 or 1 give 4.
     */
    public MultiLineConfig(int flags) {
        int maxHeightInLines;
        if ((flags & 2) != 0) {
            maxHeightInLines = Integer.MAX_VALUE;
        } else {
            maxHeightInLines = 4;
        }
        this.maxHeightInLines = maxHeightInLines;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || MultiLineConfig.class != other.getClass()) {
            return false;
        }
        MultiLineConfig multiLineConfig = (MultiLineConfig)other;
        return this.maxHeightInLines == multiLineConfig.maxHeightInLines;
    }

    @Override
    public final int hashCode() {
        return 31 + this.maxHeightInLines;
    }

    @Override
    public final String toString() {
        // The minimum of 1 is only printed; no field holds it.
        return Utils.formatInt(this.maxHeightInLines, "MultiLine(minHeightInLines=1, maxHeightInLines=", ")");
    }
}
