package unnamed;

/**
 * Outcome of trying to provision a slot.
 */
public enum SlotProvisionResult {
    Provisioned,
    AlreadyPresent,
    Restored,
    Shared,
    NoFreeSlot,
    NoDedicatedSlot,
    Failed,
    NotReady
}
