package unnamed;

/** How a Refusal was counted; NONE is its default (the only one any caller names). */
public enum RefusalTally {
    NONE
}
