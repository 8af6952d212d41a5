/*
 * Reports Android advertising-set events back to an Advertiser and changes its shared fields under
 * the advertiser's lock. A successful start records the set and pushes any data queued while the
 * start was pending. A failed start clears the set and both pending buffers. A stop clears the
 * set, and a data-set result is only logged when it fails.
 */
package unnamed;

import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;
import kotlin.Unit;

public final class AdvertisingCallback extends AdvertisingSetCallback {

    public final Advertiser owner;

    public AdvertisingCallback(Advertiser advertiser) {
        this.owner = advertiser;
    }

    @Override
    public final void onAdvertisingSetStarted(AdvertisingSet set, int txPower, int status) {
        // Keeps these writes from interleaving with the advertiser's own use of starting,
        // advertisingSet and the pending fields.
        synchronized (this.owner.lock) {
            this.owner.starting = false;
            if (status != 0 || set == null) {
                this.owner.logger.log("advertising set start failed: " + status);
                this.owner.advertisingSet = null;
                this.owner.pendingResponse = null;
                this.owner.pendingData = null;
                return;
            }
            this.owner.advertisingSet = set;
            this.owner.logger.log("advertising");
            byte[] payload = this.owner.pendingData;
            if (payload != null) {
                // Cleared before use, so queued data is applied at most once, even if the update
                // throws.
                this.owner.pendingData = null;
                Object outcome;
                try {
                    set.setAdvertisingData(Advertiser.buildData(payload));
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    outcome = new FailureResult(th);
                }
                Throwable exceptionOrNull = Results.exceptionOrNull(outcome);
                if (exceptionOrNull != null) {
                    this.owner.logger.log("advertising data update threw: " + exceptionOrNull.getMessage());
                }
            }
        }
    }

    @Override
    public final void onAdvertisingSetStopped(AdvertisingSet set) {
        synchronized (this.owner.lock) {
            this.owner.advertisingSet = null;
        }
    }

    @Override
    public final void onAdvertisingDataSet(AdvertisingSet set, int status) {
        // Touches only the logger, so no lock is taken.
        if (status != 0) {
            this.owner.logger.log("advertising data set failed: " + status);
        }
    }
}
