package unnamed;

/**
 * What the system does to the app's power use at one moment: its battery optimisation, whether
 * the device saves power, and its standby bucket.
 */
public final class PowerStatus {
    public final BatteryState batteryState;
    public final boolean powerSaveMode;
    public final StandbyBucket standbyBucket;

    public PowerStatus(BatteryState batteryState, boolean powerSaveMode, StandbyBucket standbyBucket) {
        this.batteryState = batteryState;
        this.powerSaveMode = powerSaveMode;
        this.standbyBucket = standbyBucket;
    }
}
