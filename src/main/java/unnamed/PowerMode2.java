package unnamed;

/** A power mode. */
public enum PowerMode2 {
  /**
   * Declaration order fixes ordinal() and compareTo, so keep HIGH, BALANCED and LOW_POWER in this
   * order.
   */
  HIGH,
  BALANCED,
  LOW_POWER,
}
