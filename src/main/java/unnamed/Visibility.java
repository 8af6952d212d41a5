package unnamed;

/**
 * How a node is reached, as the people suggestions sort them: heard directly (Direct), heard
 * through relays (Relay), or only known from before (Known).
 */
public enum Visibility {
    Direct,
    Relay,
    Known
}
