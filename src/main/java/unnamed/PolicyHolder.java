/*
 * Abstract StringResources subclass; each concrete subclass must supply a ByteString2 policy
 * through getPolicy.
 */
package unnamed;

public abstract class PolicyHolder extends StringResources {
    public abstract ByteString2 getPolicy();
}
