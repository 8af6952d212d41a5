/*
 * Base for requests that carry a RequestId, passing 1 to the ChildContainer constructor and
 * printing only the id.
 */
package unnamed;

public abstract class IdentifiedRequest extends ChildContainer {

    public final RequestId requestId;

    public IdentifiedRequest(RequestId requestId) {
        super(1);
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "id=" + this.requestId;
    }
}
