/*
 * Holds a ticket's id, key and MAC bytes, its claims and its limits, with a TicketParser companion
 * created when the class loads. toString shows only the claims' audience, expiry and notBefore
 * values.
 */
package unnamed;

import java.util.Arrays;

public final class HeldTicket {
    public static final TicketParser Companion;
    public final String ticketId;
    public final byte[] keyBytes;
    public final byte[] macBytes;
    public final SpoolTicket claims;
    public final TicketLease limits;

    public HeldTicket(String ticketId, byte[] keyBytes, byte[] macBytes, SpoolTicket claims, TicketLease limits) {
        this.ticketId = ticketId;
        this.keyBytes = keyBytes;
        this.macBytes = macBytes;
        this.claims = claims;
        this.limits = limits;
    }

    public final SpoolTicket getClaims() {
        return claims;
    }

    public final String getTicketId() {
        return ticketId;
    }

    @Override
    public final String toString() {
        SpoolTicket claims = this.claims;
        return "HeldTicket(aud=" + claims.audience + ", exp=" + claims.expiresAt + ", fl=" + claims.notBefore + ")";
    }

    public final boolean sameKeysAs(HeldTicket other) {
        other.getClass();
        // Arrays.equals compares contents, so tickets holding equal bytes in different arrays
        // match. ticketId, claims and limits are not compared.
        return Arrays.equals(keyBytes, other.keyBytes) && Arrays.equals(macBytes, other.macBytes);
    }

    static {
        Companion = new TicketParser();
    }
}
