/*
 * Immutable holder pairing a SemanticsNode with two boolean flags; it defines no behavior or
 * equality of its own.
 */
package unnamed;

public final class PlaybackState2 {
    public final SemanticsNode node;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public PlaybackState2(SemanticsNode node, boolean primaryFlag, boolean secondaryFlag) {
        this.node = node;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }
}
