package unnamed;

/** The connection priority level ModeSelector asks for in a Step: balanced, or high while the link is in use. */
public enum ModeLevel implements StepAsk {
    BALANCED, HIGH
}
