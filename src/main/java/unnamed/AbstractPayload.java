/*
 * Abstract base that implements PayloadContract without adding any members of its own.
 */
package unnamed;

public abstract class AbstractPayload implements PayloadContract {
}
