package unnamed;

/** The action of a custom accessibility action (CustomAccessibilityAction holds it and compares it by identity); no built file calls a member of it. */
public class CallbackAdapter {
}
