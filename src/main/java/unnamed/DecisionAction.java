package unnamed;

/** What a sync Decision asks for; STORE keeps the received state. */
public enum DecisionAction {
    STORE
}
