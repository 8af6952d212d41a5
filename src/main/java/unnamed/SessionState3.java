/*
 * Mutable holder for session fields. It adds no behaviour beyond SessionStateBase.
 */
package unnamed;

public final class SessionState3 extends SessionStateBase {
    public ProviderSupplier config;
    public long timestamp;
    public PendingRequest pendingRequest;
    public ClientAccess listener;
    public StateBox holder;
    public SessionSnapshot currentState;
}
