/*
 * NotificationStyle subclass that only passes its StyleOwner to the parent constructor.
 */
package unnamed;

public final class ElementWrapper extends NotificationStyle {
    public ElementWrapper(StyleOwner styleOwner) {
        super(styleOwner);
    }
}
