/*
 * Pairs a label with a callback as a value object; equality compares labels by value and callbacks
 * by reference.
 */
package unnamed;

public final class CustomAccessibilityAction {
    public final String label;
    public final CallbackAdapter action;

    public CustomAccessibilityAction(String str, CallbackAdapter callbackAdapter) {
        this.label = str;
        this.action = callbackAdapter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomAccessibilityAction)) {
            return false;
        }
        CustomAccessibilityAction customAccessibilityAction = (CustomAccessibilityAction) obj;
        // Callbacks must be the same instance; a distinct callback object makes the actions differ
        // even if it behaves alike.
        return Objects2.areEqual(this.label, customAccessibilityAction.label) && this.action == customAccessibilityAction.action;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so label and action must be non-null before hashing.
        return this.action.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
