/*
 * Immutable value with a list, two counts, three state values, an optional RadioOffReason and two
 * flags. A second constructor fills in defaults from a bit mask. equals, hashCode and toString
 * cover all nine fields, and toString labels the value ChatListUiState.
 */
package unnamed;

import java.util.List;

public final class ListState {
    public final List conversations;
    public final int requestCount;
    public final int neighborCount;
    public final AdapterState transportHealth;
    public final PlaybackState relayPlane;
    public final PlaybackState loraPlane;
    /**
     * Nullable, unlike the three state fields; the mask constructor's default for it is null.
     */
    public final RadioOffReason radioWarning;
    public final boolean showGettingStarted;
    public final boolean isLoading;

    public ListState(List conversations, int requestCount, int neighborCount, AdapterState transportHealth, PlaybackState relayPlane, PlaybackState loraPlane, RadioOffReason radioWarning, boolean showGettingStarted, boolean isLoading) {
        // Only these three are null-checked. radioWarning may be null, and hashCode counts a null
        // one as 0.
        transportHealth.getClass();
        relayPlane.getClass();
        loraPlane.getClass();
        this.conversations = conversations;
        this.requestCount = requestCount;
        this.neighborCount = neighborCount;
        this.transportHealth = transportHealth;
        this.relayPlane = relayPlane;
        this.loraPlane = loraPlane;
        this.radioWarning = radioWarning;
        this.showGettingStarted = showGettingStarted;
        this.isLoading = isLoading;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default
    public ListState(List conversations, int requestCount, int neighborCount, AdapterState transportHealth, PlaybackState relayPlane, PlaybackState loraPlane,
                     RadioOffReason radioWarning, boolean showGettingStarted, int defaultsMask) {
        // Bits 1 to 128 default conversations through showGettingStarted, in order. isLoading has
        // no argument here and is true unless bit 256 is set. Example: mask 1 replaces only the
        // list with SharedEmptyList.INSTANCE and gives isLoading true. Mask 511 gives an empty
        // list, zero counts, Healthy, both planes Off, no warning, showGettingStarted false and
        // isLoading false.
        this((defaultsMask & 1) != 0 ? SharedEmptyList.INSTANCE : conversations,
                (defaultsMask & 2) != 0 ? 0 : requestCount,
                (defaultsMask & 4) != 0 ? 0 : neighborCount,
                (defaultsMask & 8) != 0 ? AdapterState.Healthy : transportHealth,
                (defaultsMask & 16) != 0 ? PlaybackState.Off : relayPlane,
                (defaultsMask & 32) != 0 ? PlaybackState.Off : loraPlane,
                (defaultsMask & 64) != 0 ? null : radioWarning,
                (defaultsMask & 128) != 0 ? false : showGettingStarted,
                (defaultsMask & 256) == 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListState)) {
            return false;
        } else {
            ListState that = (ListState) other;
            if (!Objects2.areEqual(this.conversations, that.conversations)) {
                return false;
            } else if (this.requestCount != that.requestCount) {
                return false;
            } else if (this.neighborCount != that.neighborCount) {
                return false;
            } else if (this.transportHealth != that.transportHealth) {
                return false;
            } else if (this.relayPlane != that.relayPlane) {
                return false;
            } else if (this.loraPlane != that.loraPlane) {
                return false;
            } else if (this.radioWarning != that.radioWarning) {
                return false;
            } else if (this.showGettingStarted != that.showGettingStarted) {
                return false;
            } else if (this.isLoading != that.isLoading) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order, the same nine that equals compares, with
        // isLoading's hash added last.
        int result = this.conversations.hashCode() * 31;
        result = StringFormat.mixHash(this.requestCount, result, 31);
        result = StringFormat.mixHash(this.neighborCount, result, 31);
        result = (this.transportHealth.hashCode() + result) * 31;
        result = (this.relayPlane.hashCode() + result) * 31;
        result = (this.loraPlane.hashCode() + result) * 31;
        RadioOffReason warning = this.radioWarning;
        int warningHash = warning == null ? 0 : warning.hashCode();
        result = HashCombiner.mixBoolean((result + warningHash) * 31, 31, this.showGettingStarted);
        return Boolean.hashCode(this.isLoading) + result;
    }

    @Override
    public final String toString() {
        // CollectionHelper.appendClosing receives the builder, isLoading and the closing
        // parenthesis to finish the text.
        return CollectionHelper.appendClosing(new StringBuilder("ChatListUiState(conversations=").append(this.conversations)
                .append(", requestCount=").append(this.requestCount)
                .append(", neighborCount=").append(this.neighborCount)
                .append(", transportHealth=").append(this.transportHealth)
                .append(", relayPlane=").append(this.relayPlane)
                .append(", loraPlane=").append(this.loraPlane)
                .append(", radioWarning=").append(this.radioWarning)
                .append(", showGettingStarted=").append(this.showGettingStarted)
                .append(", isLoading="), this.isLoading, ")");
    }
}
