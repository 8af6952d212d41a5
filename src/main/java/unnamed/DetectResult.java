package unnamed;

import java.util.List;

/**
 * What the native detector read in a text: the candidate languages with their weights (name to weight
 * pairs), whether it holds the result reliable, and how many letters it read.
 */
public final class DetectResult {
    public static final DetectResultCompanion Companion = new DetectResultCompanion();
    public final int letters;
    public final List candidates;
    public final boolean reliable;

    public DetectResult(int letters, List candidates, boolean reliable) {
        this.letters = letters;
        this.candidates = candidates;
        this.reliable = reliable;
    }
}
