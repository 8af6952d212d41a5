/*
 * Boolean check on one TrackedItem, run through invoke(): kind 0 asks AppHelpers.isAvailable, and
 * any other kind asks ItemStatusChecks.isSettled about the item's status.
 */
package unnamed;

public final class StateCheckTask implements fe4 {
    public final byte kind;
    public final TrackedItem item;

    public StateCheckTask(TrackedItem item, byte kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        TrackedItem item = this.item;
        boolean result;
        // Only kind 0 is tested; every other value, not just 1, falls through to the status check.
        switch (kind) {
            case 0:
                result = AppHelpers.isAvailable(item);
                break;
            default: {
                ItemStatusChecks checks = ItemStatus.checks;
                ItemStatus status = item.status;
                checks.getClass();
                result = ItemStatusChecks.isSettled(status);
                break;
            }
        }
        return result;
    }
}
