/*
 * Appends a detail in parentheses to a message; for example, "Failed" with "timeout" gives "Failed
 * (timeout)". A null detail leaves the message unchanged.
 */
package unnamed;

public final class MessageUtil {
    public static String withDetail(String baseMessage, String detail) {
        baseMessage.getClass();
        if (detail == null) {
            return baseMessage;
        }
        return StringFormat.concatFour(baseMessage, " (", detail, ")");
    }
}
