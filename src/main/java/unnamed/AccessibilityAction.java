/*
 * Immutable value pairing a label with an ActionHandler. Equality, hashing and text form are all
 * built from both fields, so equal instances behave the same as map keys.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final ActionHandler action;

    public AccessibilityAction(String label, ActionHandler action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }

    @Override
    public int hashCode() {
        String label = this.label;
        int actionHash = 0;
        // A null field hashes as 0 and the result is labelHash * 31 + actionHash, so a null label
        // with a null action hashes to 0.
        int labelHash = label == null ? 0 : label.hashCode();
        ActionHandler action = this.action;
        if (action != null) {
            actionHash = action.hashCode();
        }

        return labelHash * 31 + actionHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccessibilityAction)) {
            return false;
        } else {
            AccessibilityAction otherAction = (AccessibilityAction) other;
            // The labels are checked first and then the actions; both must match for the two to be
            // equal.
            if (!Equality.areEqual(this.label, otherAction.label)) {
                return false;
            } else {
                return Equality.areEqual(this.action, otherAction.action);
            }
        }
    }
}
