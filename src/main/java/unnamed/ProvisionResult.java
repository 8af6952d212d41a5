/*
 * Seven outcomes of a provisioning attempt, from success to not ready.
 */
package unnamed;

public enum ProvisionResult {

    Provisioned,

    AlreadyPresent,

    Restored,

    NoFreeSlot,

    NoDedicatedSlot,

    Failed,

    NotReady
}
