/*
 * Declares eight status constants in a fixed ordinal order.
 */
package unnamed;

public enum SendStatus
{

    NO_BOARD,

    NOT_READY,

    ROOM_OFF,

    KNIT_ON_PRIMARY,

    TOO_SOON,

    TOO_LARGE,

    NO_AIR,

    NAK

}
