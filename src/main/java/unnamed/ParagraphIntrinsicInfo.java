/*
 * Immutable record tying a TextIntrinsics object to a start index and an end index, with equality,
 * hashing and text form over all three.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {

    public final TextIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParagraphIntrinsicInfo)) {
            return false;
        } else {
            ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) other;
            // intrinsics is compared by reference, so two infos are equal only when they hold the
            // very same TextIntrinsics instance and the same indices.
            return intrinsics != info.intrinsics ? false : (startIndex != info.startIndex ? false : endIndex == info.endIndex);
        }
    }

    @Override
    public int hashCode() {
        // The hash folds intrinsics, startIndex and endIndex in that order with multiplier 31.
        // Equal infos share one intrinsics instance, so their hashes agree.
        int result = intrinsics.hashCode() * 31;
        result = Utils.hashCombine3(startIndex, result, 31);
        return result + Integer.hashCode(endIndex);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        builder.append(intrinsics);
        builder.append(", startIndex=");
        builder.append(startIndex);
        builder.append(", endIndex=");
        return Utils.finishWithInt(builder, endIndex, ")");
    }
}
