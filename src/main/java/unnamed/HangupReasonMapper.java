/*
 * Translates integer codes into HangupReason constants.
 */
package unnamed;

public final class HangupReasonMapper {
    public static HangupReason fromCode(Integer num) {
        // Codes 1 through 6 map to USER, BUSY, TIMEOUT, NO_ROUTE, MEDIA and ERROR. Any other code
        // gives OTHER, and a null argument throws on unboxing.
        return num.intValue() == 1 ? HangupReason.USER : num.intValue() == 2 ? HangupReason.BUSY : num.intValue() == 3 ? HangupReason.TIMEOUT : num.intValue() == 4 ? HangupReason.NO_ROUTE : num.intValue() == 5 ? HangupReason.MEDIA : num.intValue() == 6 ? HangupReason.ERROR : HangupReason.OTHER;
    }
}
