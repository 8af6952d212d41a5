package unnamed;

// kotlinx.coroutines' state flow as the owner of its collectors' slots (ClaimOnceHandler).
public abstract class StateFlowOwner {
}
