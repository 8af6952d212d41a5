package unnamed;

/** The coded-PHY request mode (BtScanEvent reports it, BackoffController follows it): OFF asks nothing; ordinal 2 always asks for CODED and ordinal 3 for the 1M PHY; the others choose from the link state (guess: AUTO). */
public enum CodedPhyMode {
    OFF, AUTO, CODED, ONE_M
}
