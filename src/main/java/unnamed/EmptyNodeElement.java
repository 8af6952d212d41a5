/*
 * A singleton element whose state is a new EmptyNode and whose update does nothing. It is equal
 * only to itself, so its fixed hashCode stays consistent with equals.
 */
package unnamed;

final class EmptyNodeElement extends AbstractHandler {
    public static final EmptyNodeElement INSTANCE = new EmptyNodeElement();

    public EmptyNodeElement() {
    }

    @Override
    public ComposeBase createState() {
        return new EmptyNode();
    }

    @Override
    public void b(ComposeBase node) {
        // Nothing to update.
    }

    public boolean equals(Object other) {
        return other == this;
    }

    public int hashCode() {
        return -659549572;
    }


}
