package unnamed;

/** What the ticket server answered for a key: a ticket, or why there is none (TicketResponseParser.parse). */
public interface TicketVerdict {
}
