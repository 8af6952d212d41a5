/*
 * Holds a static array of two property references, each pairing this class with a property name
 * and an accessor signature that takes a semantics receiver.
 */
package unnamed;

public abstract class AccessibilityPropertyKeys {
    public static final PropertyRef[] properties = {new PropertyAccessorRef(AccessibilityPropertyKeys.class, "testTagsAsResourceId", "getTestTagsAsResourceId(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z"), new PropertyAccessorRef(AccessibilityPropertyKeys.class, "accessibilityClassName", "getAccessibilityClassName(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;")};
}
