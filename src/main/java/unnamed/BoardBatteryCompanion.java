package unnamed;

/** BoardBattery's companion object. */
public final class BoardBatteryCompanion {
}
