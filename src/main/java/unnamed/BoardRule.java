/*
 * Lists six board-related rule constants, whose ordinals follow the declared order.
 */
package unnamed;

public enum BoardRule {
    KNIT_ON_PRIMARY, NOT_BROADCAST, NOT_TEXT, EMPTY_BODY, NO_PACKET_ID, OWN_BOARD;
}
