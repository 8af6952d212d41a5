package unnamed;

/** What a transfer scope factory is made for (TransferScopeFactory). */
public final class ScopeOwner {
}
