package unnamed;

/**
 * Where a relay's call ticket stands (RelayCalls.ticket): NoTicket, PresentingTicket, LiveState (Live), RefusedResult2
 * (Refused) or Expired. The relay screen's ticket line reads which one it is.
 */
public interface Status {
}
