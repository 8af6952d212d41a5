package unnamed;

// Compose stand-in: alias layer (a holder ContextRunner wraps one of its kinded operations in); see ComposeStandIn.
public class OperationWrapper {
    public final IndexedOperation operation;
    public OperationWrapper(IndexedOperation operation) { this.operation = operation; ComposeStandIn.created(this, operation); }
}
